/*
 * One name/value pair inside a request's lsettings element. The value is handed to CDATAAdpater
 * during marshalling, while the name is written as ordinary element text. Both start as empty
 * strings, so an unset pair marshals as empty elements rather than being left out.
 */
package ds.enovia.apps.msf.UserActions;

import ds.enovia.apps.msf.BusinessObjects.CDATAAdpater;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

public class UserActionsRequestAttribute {

	private String UserActionRequestName = "";
	private String UserActionRequestValue = "";

	public String getUserActionRequestName() {
		return UserActionRequestName;
	}
	@XmlElement(name="name")
	
	public void setUserActionRequestName(String userActionRequestName) {
		UserActionRequestName = userActionRequestName;
	}
	public String getUserActionRequestValue() {
		return UserActionRequestValue;
	}
	@XmlElement(name="value")
	
	@XmlJavaTypeAdapter(CDATAAdpater.class)

	public void setUserActionRequestValue(String userActionRequestValue) {
		UserActionRequestValue = userActionRequestValue;
	}

}
