/*
 * Carries one cadid attribute for an active CAD entry, which stays an empty string when the XML
 * has no such attribute.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlAttribute;

public class ActiveCadObject
{
	
	private String cadid = "";
	
	public String getCadid() {
        return cadid;
    }
	
	@XmlAttribute(name = "cadid")
    public void setCadid(String cadid) {
        this.cadid = cadid;
    }
	
}
