/*
 * Request body for the useractions command, marshalled by JAXB as a root command element whose
 * children follow the fixed propOrder. The action goes out as an attribute and the regional
 * settings are nested under lsettings. Both constructors set the command name to useractions, and
 * the no-argument one, which JAXB needs, defaults the data contract to SetUserSettings.
 */
package ds.enovia.apps.msf.UserActions;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.MSFRequestResponseBase;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlRootElement(name="command")
@XmlType(propOrder = {"cname", "iid","cse","addn", "ver", "csever", "focusbrowser","loglevel", "clientip", "clientmachinename","clientos", "username" ,"language","datetimepattern","timezoneoffset","locale", "action","lsettings"})
public class UserActionsRequest  extends MSFRequestResponseBase{

	String action = "";

	// Created up front so a new request has an lsettings object to fill before anything is set.
	UserActionRequestLSettings lsettings = new UserActionRequestLSettings();


	public UserActionsRequest()
	{
		super(DataContractEnum.SetUserSettings);
		this.setCname("useractions");
	}

	public UserActionsRequest(DataContractEnum className) {
		super(className);

		this.setCname("useractions");
	}

	@XmlAttribute(name="action")
	public void setAction(String actionName)
	{
		action = actionName;
	}

	public String getAction()
	{
		return action;
	}

	@XmlElement(name="lsettings")
	public void setLsettings(UserActionRequestLSettings regionalsettings)
	{
		lsettings = regionalsettings;
	}

	public UserActionRequestLSettings getLsettings()
	{
		return lsettings;
	}
}
