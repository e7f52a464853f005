/*
 * Pre-check-in reply, read from a root response element with an info child. Both constructors set
 * cname to precheckin, including the no-argument one that JAXB uses, while info stays null until
 * the XML or a setter supplies it.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.IEFResponse;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "response")
public class PrecheckinResponse extends IEFResponse
{
	public PrecheckinResponse()
	{
		setCname("precheckin");
	}
	
	private PrecheckinResponseInfo info = null;
	
	public PrecheckinResponse(DataContractEnum dce)
	{
		super(dce);
		setCname("precheckin");
	}
	
	public PrecheckinResponseInfo getInfo() {
        return info;
    }
	
	@XmlElement(name = "info")
    public void setInfo(PrecheckinResponseInfo _info) {
        this.info = _info;
    }
}
