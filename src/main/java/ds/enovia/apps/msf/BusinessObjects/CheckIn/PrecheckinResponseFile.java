/*
 * Describes one file in a pre-check-in reply by three attributes: filename, mxfilename and
 * mxformat. filename and mxfilename start as empty strings.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlAttribute;

public class PrecheckinResponseFile {
	
	private String filename =""; 
	
	public String getFilename() {
        return filename;
    }

	@XmlAttribute(name = "filename")
    public void setFilename(String filename) {
        this.filename = filename;
    }
	
	private String mxfilename = "";
	
	public String getMxfilename() {
        return mxfilename;
    }

	@XmlAttribute(name = "mxfilename")
    public void setMxfilename(String _mxfilename) {
        this.mxfilename = _mxfilename;
    }
	
	/**
	 * mxformat starts as null, unlike the other two fields, so it is left out of marshalled XML
	 * until it is set.
	 */
	private String mxformat = null;
	
	public String getMxformat() {
        return mxformat;
    }

	@XmlAttribute(name = "mxformat")
    public void setMxformat(String mxformat) {
        this.mxformat = mxformat;
    }
	
	
}
