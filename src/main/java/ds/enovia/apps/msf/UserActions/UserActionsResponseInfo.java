/*
 * Content of the info element in a user-actions reply, which may carry the returned regional
 * settings, a text message, or both. Either field stays null when its element is absent, so code
 * reading a reply must check before use.
 */
package ds.enovia.apps.msf.UserActions;

import jakarta.xml.bind.annotation.XmlElement;

public class UserActionsResponseInfo {
	
	private UserActionsResponseLSettings userActionsResponseLSettings = null;
	private String userActionsResponseMessage = null;
	
	public UserActionsResponseLSettings getUserActionsResponseLSettings() {
		return userActionsResponseLSettings;
	}
	@XmlElement(name="lsettings")
	public void setUserActionsResponseLSettings(
			UserActionsResponseLSettings userActionsResponseLSettings) {
		this.userActionsResponseLSettings = userActionsResponseLSettings;
	}
	public String getUserActionsResponseMessage() {
		return userActionsResponseMessage;
	}
	@XmlElement(name="message")
	public void setUserActionsResponseMessage(String userActionsResponseMessage) {
		this.userActionsResponseMessage = userActionsResponseMessage;
	}
}
