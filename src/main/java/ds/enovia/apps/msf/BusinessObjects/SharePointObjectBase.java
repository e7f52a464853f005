/*
 * Carries four string attributes naming an object, its type, its URL and its folder URL, all
 * starting empty. JAXB binds each through its annotated setter. The attribute names keep their
 * capitals, as in spobjectURL, so XML that spells it spobjecturl is not matched. Setting a field
 * to null drops its attribute from marshalled output.
 */
package ds.enovia.apps.msf.BusinessObjects;

import jakarta.xml.bind.annotation.XmlAttribute;

public class SharePointObjectBase
{
	public SharePointObjectBase()
	{
		
	}
	
	private String spobjectname = "";
	
	public String getSpobjectname() {
		return spobjectname;
	}
	
	@XmlAttribute(name = "spobjectname")
	public void setSpobjectname(String spobjectname) {
		this.spobjectname = spobjectname;
	}

	private String spobjecttype  =  "";
	
	public String getSpobjecttype() {
		return spobjecttype;
	}
	
	@XmlAttribute(name = "spobjecttype")
	public void setSpobjecttype(String spobjecttype) {
		this.spobjecttype = spobjecttype;
	}
	
	
	private String spobjectURL = "";
	
	public String getSpobjectURL() {
		return spobjectURL;
	}

	@XmlAttribute(name = "spobjectURL")
	public void setSpobjectURL(String spobjectURL) {
		this.spobjectURL = spobjectURL;
	}

	private String spobjectfolderURL = "";
	
	public String getSpobjectfolderURL() {
		return spobjectfolderURL;
	}

	@XmlAttribute(name = "spobjectfolderURL")
	public void setSpobjectfolderURL(String spobjectfolderURL) {
		this.spobjectfolderURL = spobjectfolderURL;
	}
}
