/*
 * Builds the "command" element that asks the server to run a named program function. The inherited
 * header fields come first in propOrder, followed by the "jpo" element. Both constructors set the
 * command name "executeJPO".
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteJPO;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.MSFRequestResponseBase;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlRootElement(name = "command")
@XmlType(propOrder = { "cname", "iid", "cse", "addn", "ver", "csever", "focusbrowser",
		"loglevel", "clientip", "clientmachinename","clientos",
        "username", "language", "datetimepattern", "timezoneoffset", "locale", "jpo" })
public class ExecuteJPORequest extends MSFRequestResponseBase {

    // Stays null until it is set, so the "jpo" element is left out unless a caller supplies it.
    private jpo jpoObject = null;

    public ExecuteJPORequest()
    {
        setCname("executeJPO");
    }

    public ExecuteJPORequest(DataContractEnum dce){
        super(dce);
        setCname("executeJPO");
    }

    @XmlElement(name = "jpo")
    public void setjpo(jpo jpoObject) {
        this.jpoObject = jpoObject;
    }

	public jpo getjpo() {
		return jpoObject;
	}
    
}
