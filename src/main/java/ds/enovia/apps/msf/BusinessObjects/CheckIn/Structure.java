/*
 * Groups the active and family elements of a check-in structure. The constructor creates both, so
 * a request built through the DataContractEnum constructor of CheckInRequest already has them
 * ready to fill.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlElement;

public class Structure 
{
	public Structure()
	{
		this.active = new Active();
		this.family = new Family();
	}
	
	private Active active = null;
	
	public Active getActive() {
        return active;
    }
	
	@XmlElement(name = "active")
    public void setActive(Active active) {
        this.active = active;
    }
	
	private Family family = null;
	
	public Family getFamily() {
        return family;
    }
	
	@XmlElement(name = "family")
    public void setFamily(Family family) {
        this.family = family;
    }
}
