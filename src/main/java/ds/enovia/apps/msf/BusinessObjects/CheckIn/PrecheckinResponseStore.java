package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * The store ticket that precheckin hands out and postcheckin sends back.
 */
public class PrecheckinResponseStore
{
	/**
	 * Empty until the reply's ticket attribute is read; postcheckin sends it back as the "Ticket"
	 * query entry.
	 */
	private String ticket = "";

	public String getTicket() {
		return ticket;
	}

	@XmlAttribute(name = "ticket")
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}
}
