/*
 * Holds the CAD objects sent in an execute-command request, and JAXB writes each list entry as a
 * repeated "cadobject" element.
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteCommand;

import ds.enovia.apps.msf.BusinessObjects.CADObjectBase;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class ExecuteCommandCadObjectList {

	private List<CADObjectBase> cadobjects = null;
	public ExecuteCommandCadObjectList()
	{
		// Starts as an empty list so code building a request can add objects before it is
		// serialised.
		cadobjects = new ArrayList<CADObjectBase>();
	}
	public List<CADObjectBase> getCadobjects() {
		return cadobjects;
	}
	@XmlElement(name = "cadobject")
	public void setCadobjects(List<CADObjectBase> cadobjects) {
		this.cadobjects = cadobjects;
	}
}
