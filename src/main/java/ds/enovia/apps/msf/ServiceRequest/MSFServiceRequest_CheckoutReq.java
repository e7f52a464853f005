/*
 * Builds a checkout command by reusing the lock command's single cadobject and renaming the
 * command.
 */
package ds.enovia.apps.msf.ServiceRequest;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.ExecuteCommand.ExecuteCommandRequest;

import java.util.HashMap;

public final class MSFServiceRequest_CheckoutReq {

	private MSFServiceRequest_CheckoutReq() {
	}

	/**
	 * The item's cadobject as for lock, with the "WorkingDirectory" the file is written to.
	 */
	public static ExecuteCommandRequest GenerateCheckoutRequest(DataContractEnum datacontract, HashMap<String, String> hashmap) {
		ExecuteCommandRequest request = MSFServiceRequest_Requests.GenerateExecuteCommandRequest(datacontract, hashmap);
		request.setCname("checkout");
		// get(0) is the one cadobject GenerateExecuteCommandRequest adds. The cname set above
		// replaces whatever the base request carried.
		request.getcadobjectlist().getCadobjects().get(0).setDirname(hashmap.get("WorkingDirectory"));
		return request;
	}
}
