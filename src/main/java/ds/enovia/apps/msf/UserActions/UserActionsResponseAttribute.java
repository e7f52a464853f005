/*
 * One attribute entry in a reply's lsettings list. It pairs the setting name, read from the name
 * element, with a value object that keeps both the text and its type attribute. Both fields start
 * null and stay null if the reply leaves them out.
 */
package ds.enovia.apps.msf.UserActions;

import jakarta.xml.bind.annotation.XmlElement;

public class UserActionsResponseAttribute {

	private String userActionsResponseName = null;
	private UserActionsResponseValue userActionsResponseValue = null;

	public String getUserActionsResponseName() {
		return userActionsResponseName;
	}
	@XmlElement(name="name")
	public void setUserActionsResponseName(String userActionsResponseName) {
		this.userActionsResponseName = userActionsResponseName;
	}
	public UserActionsResponseValue getUserActionsResponseValue() {
		return userActionsResponseValue;
	}
	
	@XmlElement(name="value")
	public void setUserActionsResponseValue(
			UserActionsResponseValue userActionsResponseValue) {
		this.userActionsResponseValue = userActionsResponseValue;
	}

}
