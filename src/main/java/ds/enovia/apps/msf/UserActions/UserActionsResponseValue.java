/*
 * Value of a returned setting, mapped as an element with simple content. The text body goes
 * through CDATAAdpater into userActionsValue, and the type attribute goes into userActionsType.
 * Both stay null when the reply leaves them out.
 */
package ds.enovia.apps.msf.UserActions;

import ds.enovia.apps.msf.BusinessObjects.CDATAAdpater;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlValue;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

public class UserActionsResponseValue {

	private String userActionsValue = null;
	private String userActionsType = null;

	public String getUserActionsValue() {
		return userActionsValue;
	}

	@XmlValue
	@XmlJavaTypeAdapter(CDATAAdpater.class)
	public void setUserActionsValue(String userActionsValue) {
		this.userActionsValue = userActionsValue;
	}

	public String getUserActionsType() {
		return userActionsType;
	}

	@XmlAttribute(name="type")
	public void setUserActionsType(String userActionsType) {
		this.userActionsType = userActionsType;
	}
}
