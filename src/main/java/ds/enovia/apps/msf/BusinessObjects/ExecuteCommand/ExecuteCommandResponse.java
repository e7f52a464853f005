/*
 * Maps the "response" root element of an execute-command reply, whose "info" child carries the
 * returned CAD objects through the info tag details type.
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteCommand;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.IEFResponse;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "response")
public class ExecuteCommandResponse extends IEFResponse{

	ExecuteCommandResponseInfoTagDetails info = null;
	public ExecuteCommandResponse()
		{
			setCname("");
		}

	public ExecuteCommandResponse(DataContractEnum dce){
			super(dce);
			// Unlike the request, this constructor sets "cdmlockunlockEx" for every contract, not
			// only for Lock and Unlock.
			setCname("cdmlockunlockEx");
		}

	public ExecuteCommandResponseInfoTagDetails getInfoTag() {
		return info;
	}

	@XmlElement(name = "info")
	public void setInfoTag(ExecuteCommandResponseInfoTagDetails info) {
		this.info = info;
	}
}
