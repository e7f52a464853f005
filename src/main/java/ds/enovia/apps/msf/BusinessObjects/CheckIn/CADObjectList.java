/*
 * Wraps the CADObject entries of a check-in request. Each repeated cadobject child maps to one
 * entry, and the constructor starts the list empty, not null.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class CADObjectList 
{
	
	private List<CADObject> cadobjectlist = null;
	
	public CADObjectList()
	{
		cadobjectlist = new ArrayList<CADObject>();
	}
	
	public List<CADObject>  getCadobjectlist() {
	    return cadobjectlist;
	}
	
	@XmlElement(name = "cadobject")
	public void setCadobjectlist(List<CADObject> _cadobjectlist) {
	    this.cadobjectlist = _cadobjectlist;
	}
	
}
