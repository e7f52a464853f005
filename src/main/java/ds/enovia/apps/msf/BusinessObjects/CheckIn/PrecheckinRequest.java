/*
 * Pre-check-in command: the same check-in body as a root command element, with the
 * DataContractEnum constructor setting cname to precheckin.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;

import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "command")
public class PrecheckinRequest extends CheckInRequest {

	public PrecheckinRequest()
	{
		
	}
	
	public PrecheckinRequest(DataContractEnum dce)
	{
		super(dce);
		setCname("precheckin");
	}
	
}
