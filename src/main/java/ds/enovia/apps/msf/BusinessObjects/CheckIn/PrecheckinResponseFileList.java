/*
 * Collects the file children of a pre-check-in reply, one PrecheckinResponseFile per element. The
 * constructor starts the list empty, so getFiles never returns null unless the setter is given
 * null.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class PrecheckinResponseFileList {

	private List<PrecheckinResponseFile> files = null;
	
	public PrecheckinResponseFileList()
	{
		files = new ArrayList<PrecheckinResponseFile>();
	}
	
	public List<PrecheckinResponseFile> getFiles() {
        return files;
    }

	@XmlElement(name = "file")
    public void setFiles(List<PrecheckinResponseFile> files) {
        this.files = files;
    }
	
}
