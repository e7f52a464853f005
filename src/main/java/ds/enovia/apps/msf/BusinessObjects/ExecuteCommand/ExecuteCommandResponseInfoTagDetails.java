/*
 * Wraps the "cadobjectlist" element inside an execute-command reply's "info" element, reusing the
 * check-in CAD object list type.
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteCommand;

import ds.enovia.apps.msf.BusinessObjects.CheckIn.CADObjectList;

import jakarta.xml.bind.annotation.XmlElement;

public class ExecuteCommandResponseInfoTagDetails{

	private CADObjectList cadobjectlist = null;
	
	public CADObjectList getCadobjectlist() {
		return cadobjectlist;
	}
	
	@XmlElement(name = "cadobjectlist")
	public void setCadobjectlist(CADObjectList cadobjectlist) {
		this.cadobjectlist = cadobjectlist;
	}
}
