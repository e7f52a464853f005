/*
 * The info part of a postcheckin reply, holding the objects read from its cadobjectlist element.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlElement;

public class PostcheckinResponseInfo
{
	/**
	 * Stays null when the reply has no cadobjectlist element.
	 */
	private PostcheckinResponseCadObjectList cadobjectlist = null;

	public PostcheckinResponseCadObjectList getCadobjectlist() {
		return cadobjectlist;
	}

	@XmlElement(name = "cadobjectlist")
	public void setCadobjectlist(PostcheckinResponseCadObjectList cadobjectlist) {
		this.cadobjectlist = cadobjectlist;
	}
}
