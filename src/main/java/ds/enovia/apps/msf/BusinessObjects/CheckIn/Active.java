/*
 * Holds the cadobject entries listed under an active element. The constructor starts the list
 * empty, not null.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class Active 
{
	
	private List<ActiveCadObject> cadobject = null;
	
	public Active()
	{
		cadobject = new ArrayList<ActiveCadObject>();
	}
	
	public List<ActiveCadObject>  getCadobject() {
	    return cadobject;
	}
	
	/**
	 * Each repeated cadobject child element becomes one entry in this list.
	 */
	@XmlElement(name = "cadobject")
	public void setCadobject(List<ActiveCadObject> cadobject) {
	    this.cadobject = cadobject;
	}
}
