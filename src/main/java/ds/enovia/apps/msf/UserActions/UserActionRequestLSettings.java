/*
 * Holds the list of name/value attribute entries that make up the lsettings element of a
 * user-actions request. The list starts empty, so callers can add entries through the getter
 * without a null check.
 */
package ds.enovia.apps.msf.UserActions;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class UserActionRequestLSettings {
	private List<UserActionsRequestAttribute> userActionRequestAttribute = new ArrayList<>();

	public List<UserActionsRequestAttribute> getUserActionRequestAttribute() {
		return userActionRequestAttribute;
	}

	@XmlElement(name="attribute")
	public void setUserActionRequestAttribute(
			List<UserActionsRequestAttribute> userActionRequestAttribute) {
		this.userActionRequestAttribute = userActionRequestAttribute;
	}
}
