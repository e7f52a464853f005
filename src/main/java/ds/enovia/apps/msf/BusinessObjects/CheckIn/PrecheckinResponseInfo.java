/*
 * The info part of a precheckin reply: its ticketlist, whose store ticket EnoviaController passes
 * on to postcheckin, and its filelist.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlElement;

public class PrecheckinResponseInfo
{
	/**
	 * Stays null when the reply has no ticketlist element.
	 */
	private PrecheckinResponseTicketList ticketlist = null;

	public PrecheckinResponseTicketList getTicketlist() {
		return ticketlist;
	}

	@XmlElement(name = "ticketlist")
	public void setTicketlist(PrecheckinResponseTicketList ticketlist) {
		this.ticketlist = ticketlist;
	}

	private PrecheckinResponseFileList filelist = null;

	public PrecheckinResponseFileList getFilelist() {
		return filelist;
	}

	@XmlElement(name = "filelist")
	public void setFilelist(PrecheckinResponseFileList filelist) {
		this.filelist = filelist;
	}
}
