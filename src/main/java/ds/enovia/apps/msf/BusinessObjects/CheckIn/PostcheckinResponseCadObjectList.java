/*
 * Collects the cadobject children of a post-check-in reply as CADObjectBase items. There is no
 * constructor creating the list, so it is null until JAXB or the setter supplies one.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import ds.enovia.apps.msf.BusinessObjects.CADObjectBase;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.List;

public class PostcheckinResponseCadObjectList {
	
	private List<CADObjectBase> cadobjects = null;
	
	public List<CADObjectBase> getCadobjects() {
        return cadobjects;
    }

	@XmlElement(name = "cadobject")
    public void setCadobjects(List<CADObjectBase> _cadobjects) {
        this.cadobjects = _cadobjects;
    }
	
 
}
