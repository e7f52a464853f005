/*
 * Reply to a useractions command, unmarshalled from a root response element. The action comes from
 * the element's action attribute, and the settings or message come from its nested info element.
 * As in the request, both constructors fix the command name to useractions, and the no-argument
 * form defaults to SetUserSettings.
 */
package ds.enovia.apps.msf.UserActions;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.IEFResponse;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="response")
public class UserActionsResponse extends IEFResponse{
	
	private String action = "";
	/**
	 * Stays null when the reply carries no info element.
	 */
	private UserActionsResponseInfo userActionsResponseInfo = null;
	
	public UserActionsResponse()
	{
		super(DataContractEnum.SetUserSettings);
		this.setCname("useractions");
	}
	
	

	public UserActionsResponse(DataContractEnum dataContract) {
		super(dataContract);
		this.setCname("useractions");
	}

	public String getAction() {
		return action;
	}

	@XmlAttribute(name="action")
	public void setAction(String action) {
		this.action = action;
	}

	public UserActionsResponseInfo getUserActionsResponseInfo() {
		return userActionsResponseInfo;
	}

	@XmlElement(name="info")
	public void setUserActionsResponseInfo(
			UserActionsResponseInfo userActionsResponseInfo) {
		this.userActionsResponseInfo = userActionsResponseInfo;
	}

}
