/*
 * Holds the identity and file fields of one CAD object, each read and written by JAXB as an XML
 * attribute through its annotated setter. Every field starts as an empty string, so an unset field
 * is still written as an empty attribute rather than left out, as JAXB does with null.
 */
package ds.enovia.apps.msf.BusinessObjects;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * One object named in a command (lock, unlock, checkout) or returned in a reply.
 */
public class CADObjectBase
{
	private String id = "";

	public String getId() {
		return id;
	}

	@XmlAttribute(name = "id")
	public void setId(String id) {
		this.id = id;
	}

	private String type = "";

	public String getType() {
		return type;
	}

	@XmlAttribute(name = "type")
	public void setType(String type) {
		this.type = type;
	}

	private String name = "";

	public String getName() {
		return name;
	}

	@XmlAttribute(name = "name")
	public void setName(String name) {
		this.name = name;
	}

	private String revision = "";

	public String getRevision() {
		return revision;
	}

	@XmlAttribute(name = "revision")
	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * The lock and unlock builders fill this from the map's "lock" entry. A missing key makes it
	 * null, and JAXB then leaves the attribute out.
	 */
	private String lock = "";

	public String getLock() {
		return lock;
	}

	@XmlAttribute(name = "lock")
	public void setLock(String lock) {
		this.lock = lock;
	}

	private String filename = "";

	public String getFilename() {
		return filename;
	}

	@XmlAttribute(name = "filename")
	public void setFilename(String filename) {
		this.filename = filename;
	}

	private String dirname = "";

	public String getDirname() {
		return dirname;
	}

	@XmlAttribute(name = "dirname")
	public void setDirname(String dirname) {
		this.dirname = dirname;
	}
}
