package ds.enovia.apps.msf.ServiceRequest;

import ds.enovia.apps.msf.BusinessObjects.CADObjectBase;
import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.ExecuteCommand.ExecuteCommandCadObjectList;
import ds.enovia.apps.msf.BusinessObjects.ExecuteCommand.ExecuteCommandRequest;
import ds.enovia.apps.msf.BusinessObjects.ExecuteJPO.ExecuteJPORequest;
import ds.enovia.apps.msf.BusinessObjects.ExecuteJPO.args;
import ds.enovia.apps.msf.BusinessObjects.ExecuteJPO.jpo;
import ds.enovia.apps.msf.UserActions.UserActionsRequest;
import ds.enovia.apps.msf.UserActions.UserActionsRequestAttribute;

import java.util.HashMap;

/**
 * Builds the settings, lock/unlock, navigation and login commands from the query maps.
 */
public final class MSFServiceRequest_Requests {

	private MSFServiceRequest_Requests() {
	}

	/**
	 * GetUserSettings asks for all of the user's settings; SetUserSettings sends the "name" and
	 * "value" of the map.
	 */
	public static UserActionsRequest GenerateUserActionRequest(DataContractEnum datacontract, HashMap<String, String> hashmap) {
		UserActionsRequest request = new UserActionsRequest(datacontract);
		// Any other contract, not only SetUserSettings, is built as a set.
		if(datacontract == DataContractEnum.GetUserSettings)
		{
			request.setAction("get");
		}
		else
		{
			request.setAction("set");
			UserActionsRequestAttribute attribute = new UserActionsRequestAttribute();
			// A missing name or value is sent as null.
			attribute.setUserActionRequestName(hashmap.get("name"));
			attribute.setUserActionRequestValue(hashmap.get("value"));
			request.getLsettings().getUserActionRequestAttribute().add(attribute);
		}
		return request;
	}

	/**
	 * One cadobject for the item of a Lock/Unlock query; its "lock" entry tells which.
	 */
	public static ExecuteCommandRequest GenerateExecuteCommandRequest(DataContractEnum datacontract, HashMap<String, String> hashmap) {
		ExecuteCommandRequest request = new ExecuteCommandRequest(datacontract);
		CADObjectBase cadObject = new CADObjectBase();
		cadObject.setType(hashmap.get("type"));
		cadObject.setName(hashmap.get("InternalName"));
		cadObject.setRevision(hashmap.get("Revision"));
		cadObject.setLock(hashmap.get("lock"));
		// The key here is "FileName", unlike "filename" in the check-in map.
		cadObject.setFilename(hashmap.get("FileName"));
		request.setcadobjectlist(new ExecuteCommandCadObjectList());
		request.getcadobjectlist().getCadobjects().add(cadObject);
		return request;
	}

	/**
	 * Lists the children of the folder the PLMNavigation query names, or the root for an empty
	 * query.
	 */
	public static ExecuteJPORequest GenerateExecuteJPORequest(DataContractEnum datacontract, HashMap<String, String> hashmap) {
		ExecuteJPORequest request = new ExecuteJPORequest(datacontract);
		jpo jpoObject = new jpo();
		jpoObject.setprogramname("MSFNavigation");
		jpoObject.setfunctionname("getChildren");
		args arguments = new args();
		// An empty map lists the root with no arguments. Otherwise there are always four arguments
		// in this order, with missing ones null.
		arguments.setArg(hashmap.isEmpty() ? new String[0] : new String[] { hashmap.get("TypeCategory"),
				hashmap.get("type"), hashmap.get("InternalName"), hashmap.get("Revision") });
		jpoObject.setargs(arguments);
		request.setjpo(jpoObject);
		return request;
	}

	/**
	 * The user and locale come from the context when the request is sent.
	 */
	public static ExecuteCommandRequest prepareLoginRequest(DataContractEnum datacontract, HashMap<String, String> hashmap) {
		// The map is not read; only cname is set.
		ExecuteCommandRequest request = new ExecuteCommandRequest(datacontract);
		request.setCname("login");
		return request;
	}
}
