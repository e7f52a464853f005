/*
 * Wraps the single store child of a pre-check-in reply. The store stays null until JAXB or the
 * setter fills it.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlElement;

public class PrecheckinResponseTicketList {
	
	private PrecheckinResponseStore store = null;
	
	public PrecheckinResponseStore getStore() {
        return store;
    }

	@XmlElement(name = "store")
    public void setStore(PrecheckinResponseStore store) {
        this.store = store;
    }

}
