/*
 * Builds the "command" root element for an execute-command call. The inherited header fields are
 * written first, in the propOrder shown, and the CAD object list comes last. The Lock and Unlock
 * contracts select the command name "cdmlockunlockEx". Any other contract leaves the command name
 * untouched in this constructor.
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteCommand;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.MSFRequestResponseBase;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlRootElement(name = "command")
@XmlType(propOrder = { "cname", "iid", "cse", "addn", "ver", "csever", "focusbrowser",
		"loglevel", "clientip", "clientmachinename","clientos",
		"username", "language", "datetimepattern", "timezoneoffset", "locale", "cadobjectlist" })
public class ExecuteCommandRequest extends MSFRequestResponseBase{

	private ExecuteCommandCadObjectList cadobjectlist = null;
	public ExecuteCommandRequest()
	{
		// The no-argument constructor, which JAXB uses when reading, starts with an empty command
		// name and an empty object list.
		setCname("");
		cadobjectlist = new ExecuteCommandCadObjectList(); 
	}
	
	public ExecuteCommandRequest(DataContractEnum dce){
		super(dce);
		 // Lock and Unlock fall through to one shared case, so both get the same command name.
		 switch(dce){
	      case Lock:
	      case Unlock:
	      {
	    	  setCname("cdmlockunlockEx");
	      }
	      break;
	    }
	}
	
	public ExecuteCommandCadObjectList getcadobjectlist() {
		return cadobjectlist;
	}
	
	@XmlElement(name = "cadobjectlist")
	public void setcadobjectlist(ExecuteCommandCadObjectList cadobjectlist) {
		this.cadobjectlist = cadobjectlist;
	}
}
