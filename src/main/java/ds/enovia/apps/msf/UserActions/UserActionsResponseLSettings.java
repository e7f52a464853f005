/*
 * Wraps the attribute elements returned under a reply's lsettings element. The list starts null,
 * so code reading a reply that has no settings must handle null.
 */
package ds.enovia.apps.msf.UserActions;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.List;

public class UserActionsResponseLSettings {

	private List<UserActionsResponseAttribute> userActionsResponseAttributes = null;
	
	public List<UserActionsResponseAttribute> getUserActionsResponseAttributes() {
		return userActionsResponseAttributes;
	}
	
	@XmlElement(name="attribute")
	public void setUserActionsResponseAttributes(
			List<UserActionsResponseAttribute> userActionsResponseAttributes) {
		this.userActionsResponseAttributes = userActionsResponseAttributes;
	}
	
}
