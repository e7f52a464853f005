/*
 * Turns a reply's XML into the response object for the contract its request was sent for. A switch
 * chooses the class, and the parsed result is then tagged with that contract.
 */
package ds.enovia.apps.msf.ServiceRequest;

import ds.enovia.apps.msf.BusinessObjects.CheckIn.PostcheckinResponse;
import ds.enovia.apps.msf.BusinessObjects.CheckIn.PrecheckinResponse;
import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.ExecuteCommand.ExecuteCommandResponse;
import ds.enovia.apps.msf.BusinessObjects.ExecuteJPO.ExecuteJPOResponse;
import ds.enovia.apps.msf.BusinessObjects.IMSFSerializationBase;
import ds.enovia.apps.msf.BusinessObjects.MSFSerializationBase;
import ds.enovia.apps.msf.UserActions.UserActionsResponse;

public final class MSFServiceRequest_Responses {

	private MSFServiceRequest_Responses() {
	}

	/**
	 * Reads the reply into the response class of the contract; null when it can't be read.
	 */
	public static IMSFSerializationBase GenerateResponse(DataContractEnum datacontract, String replyXml) {
		Class<?> responseClass = null;
		switch(datacontract)
		{
		case PreCheckIn:
			responseClass = PrecheckinResponse.class;
			break;
		case PostCheckIn:
			responseClass = PostcheckinResponse.class;
			break;
		case GetUserSettings:
		case SetUserSettings:
			responseClass = UserActionsResponse.class;
			break;
		case PLMNavigation:
			responseClass = ExecuteJPOResponse.class;
			break;
		// Checkout, lock, unlock and login share one reply class, as do both settings contracts.
		// NotSet reaches the default and yields null without any parsing.
		case CheckOut:
		case Lock:
		case Unlock:
		case Login:
			responseClass = ExecuteCommandResponse.class;
			break;
		default:
			return null;
		}
		MSFSerializationBase response = (MSFSerializationBase) MSFSerializationBase.CreateFromXml(replyXml, responseClass);
		if(null != response)
		{
			// Tagging after parsing lets the object record its contract even though the XML was
			// read into a shared class.
			response.setMsfRequestResponseType(datacontract);
		}
		return response;
	}
}
