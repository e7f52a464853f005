/*
 * Post-check-in reply, read from a root response element with an info child. Both constructors set
 * cname to postcheckin, including the no-argument one that JAXB uses, while info stays null until
 * the XML or a setter supplies it.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.IEFResponse;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "response")
public class PostcheckinResponse extends IEFResponse
{
	
	public PostcheckinResponse()
	{
		setCname("postcheckin");
	}
	
	private PostcheckinResponseInfo info  = null;
	
	public PostcheckinResponse(DataContractEnum dce)
	{
		super(dce);
		setCname("postcheckin");
	}
	
	public PostcheckinResponseInfo getInfo() {
        return info;
    }
	
	@XmlElement(name = "info")
    public void setInfo(PostcheckinResponseInfo info) {
        this.info = info;
    }
}
