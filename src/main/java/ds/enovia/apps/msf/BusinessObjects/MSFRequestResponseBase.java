/*
 * Carries the header attributes shared by every command and reply, each a string that JAXB maps to
 * an XML attribute through its annotated setter. Requests and replies both inherit these fields,
 * so a reply's header is read into the same properties a request writes. All fields start empty,
 * so each header attribute is written even when never set; a null would be left out by JAXB
 * instead.
 */
package ds.enovia.apps.msf.BusinessObjects;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlTransient;

/**
 * Header of every command, written as attributes of the command element. Transient for JAXB so
 * the request classes can name these properties in their propOrder.
 */
@XmlTransient
public abstract class MSFRequestResponseBase extends MSFSerializationBase
{
	/**
	 * Used when JAXB builds a reply, as JAXB needs a no-argument constructor to create the object
	 * before filling it.
	 */
	public MSFRequestResponseBase()
	{
	}

	/**
	 * Passes the contract the message is built for on to the base class.
	 */
	public MSFRequestResponseBase(DataContractEnum dce)
	{
		super(dce);
	}

	/**
	 * The command name. The checkout and login builders overwrite it after construction.
	 */
	private String cname = "";

	public String getCname() {
		return cname;
	}

	@XmlAttribute(name = "cname")
	public void setCname(String cname) {
		this.cname = cname;
	}

	private String iid = "";

	public String getIid() {
		return iid;
	}

	@XmlAttribute(name = "iid")
	public void setIid(String iid) {
		this.iid = iid;
	}

	private String cse = "";

	public String getCse() {
		return cse;
	}

	@XmlAttribute(name = "cse")
	public void setCse(String cse) {
		this.cse = cse;
	}

	private String addn = "";

	public String getAddn() {
		return addn;
	}

	@XmlAttribute(name = "addn")
	public void setAddn(String addn) {
		this.addn = addn;
	}

	private String ver = "";

	public String getVer() {
		return ver;
	}

	@XmlAttribute(name = "ver")
	public void setVer(String ver) {
		this.ver = ver;
	}

	private String csever = "";

	public String getCsever() {
		return csever;
	}

	@XmlAttribute(name = "csever")
	public void setCsever(String csever) {
		this.csever = csever;
	}

	private String focusbrowser = "";

	public String getFocusbrowser() {
		return focusbrowser;
	}

	@XmlAttribute(name = "focusbrowser")
	public void setFocusbrowser(String focusbrowser) {
		this.focusbrowser = focusbrowser;
	}

	/**
	 * Any text is accepted here; no level values are checked.
	 */
	private String loglevel = "";

	public String getLoglevel() {
		return loglevel;
	}

	@XmlAttribute(name = "loglevel")
	public void setLoglevel(String loglevel) {
		this.loglevel = loglevel;
	}

	private String clientip = "";

	public String getClientip() {
		return clientip;
	}

	@XmlAttribute(name = "clientip")
	public void setClientip(String clientip) {
		this.clientip = clientip;
	}

	private String clientmachinename = "";

	public String getClientmachinename() {
		return clientmachinename;
	}

	@XmlAttribute(name = "clientmachinename")
	public void setClientmachinename(String clientmachinename) {
		this.clientmachinename = clientmachinename;
	}

	private String clientos = "";

	public String getClientos() {
		return clientos;
	}

	@XmlAttribute(name = "clientos")
	public void setClientos(String clientos) {
		this.clientos = clientos;
	}

	/**
	 * Written as an attribute like the rest of the header. Nothing in this class fills it, so it
	 * stays empty until a caller sets it.
	 */
	private String username = "";

	public String getUsername() {
		return username;
	}

	@XmlAttribute(name = "username")
	public void setUsername(String username) {
		this.username = username;
	}

	private String language = "";

	public String getLanguage() {
		return language;
	}

	@XmlAttribute(name = "language")
	public void setLanguage(String language) {
		this.language = language;
	}

	private String datetimepattern = "";

	public String getDatetimepattern() {
		return datetimepattern;
	}

	@XmlAttribute(name = "datetimepattern")
	public void setDatetimepattern(String datetimepattern) {
		this.datetimepattern = datetimepattern;
	}

	/**
	 * Kept as text, like every header value; no number or format is checked here.
	 */
	private String timezoneoffset = "";

	public String getTimezoneoffset() {
		return timezoneoffset;
	}

	@XmlAttribute(name = "timezoneoffset")
	public void setTimezoneoffset(String timezoneoffset) {
		this.timezoneoffset = timezoneoffset;
	}

	private String locale = "";

	public String getLocale() {
		return locale;
	}

	@XmlAttribute(name = "locale")
	public void setLocale(String locale) {
		this.locale = locale;
	}
}
