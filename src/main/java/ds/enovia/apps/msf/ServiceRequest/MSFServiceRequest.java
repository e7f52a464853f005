package ds.enovia.apps.msf.ServiceRequest;

import com.matrixone.MCADIntegration.server.webservice.IEFWebserviceFacade;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.IMSFSerializationBase;
import ds.enovia.apps.msf.BusinessObjects.MSFRequestResponseBase;
import ds.enovia.apps.msf.BusinessObjects.MSFSerializationBase;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;

import matrix.db.Context;

/***
 * MSFServiceRequest : This is the boss class, which acts as the mediator between client and request and responses.
 *
 */
public final class MSFServiceRequest {

	private String username = "";

	/**
	 * The single shared instance is reused for every caller; each thread keeps the request of its own
	 * lookup.
	 */
	static private MSFServiceRequest msfServiceRequestObject = new  MSFServiceRequest();

	ThreadLocal<HttpServletRequest> request = new ThreadLocal<HttpServletRequest>();

	private MSFServiceRequest() {

	}

	/**
	 * Stores the servlet request for the calling thread before returning the shared instance, so
	 * SendRequestV2 on that thread uses the caller's own request.
	 */
	public static MSFServiceRequest GetMSFServiceRequest(HttpServletRequest request) {
		msfServiceRequestObject.request.set(request);
		return msfServiceRequestObject;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String usernameVal) {
		username = usernameVal;
	}

	/**
	 * Builds the request object for the given contract from the key/value map. Contracts not
	 * listed here return null.
	 */
	public IMSFSerializationBase GenerateRequest(DataContractEnum datacontractOpered, HashMap<String, String> hashmap) {

		IMSFSerializationBase objSerializationBase = null;

		switch(datacontractOpered)
		{
		case PreCheckIn:
			objSerializationBase = MSFServiceRequest_CheckInReq.GeneratePreCheckInRequest(datacontractOpered,hashmap);
			break;
		case PostCheckIn:
			objSerializationBase = MSFServiceRequest_CheckInReq.GeneratePostCheckInRequest(datacontractOpered,hashmap);
			break;
		case CheckOut:
			objSerializationBase = MSFServiceRequest_CheckoutReq.GenerateCheckoutRequest(datacontractOpered,hashmap);
			break;
		// Both user-settings contracts share one builder, which receives the contract to tell them
		// apart.
		case GetUserSettings:
		case SetUserSettings:
			objSerializationBase = MSFServiceRequest_Requests.GenerateUserActionRequest(datacontractOpered,hashmap);
			break;
		case Lock:
		case Unlock:
			objSerializationBase = MSFServiceRequest_Requests.GenerateExecuteCommandRequest(datacontractOpered,hashmap);
			break;
		case PLMNavigation:
			objSerializationBase = MSFServiceRequest_Requests.GenerateExecuteJPORequest(datacontractOpered,hashmap);
			break;
		case Login:
			objSerializationBase = MSFServiceRequest_Requests.prepareLoginRequest(datacontractOpered,hashmap);
			break;
		default:
			break;
		}

		return objSerializationBase;
	}

	/**
	 * Serializes and sends the request, then parses the reply into the response type named by the
	 * request. Any exception is printed and null is returned.
	 */
	public IMSFSerializationBase SendRequest(Context context, IMSFSerializationBase i_objRequest) {
		IMSFSerializationBase objserializationBase = null;

		try
		{
			// An empty locale makes SendRequestV1 use the locale of the context.
			objserializationBase = MSFServiceRequest_Responses.GenerateResponse(((MSFSerializationBase)i_objRequest).getMsfRequestResponseType(), SendRequestV1(context, i_objRequest, ""));
		}
		catch(Exception x)
		{
			x.printStackTrace();
		}

		return objserializationBase;
	}
	/**
	 * Fills user, locale and language on the request from the context, serializes it to XML and
	 * sends it. On failure an empty string is returned, never the unsent XML.
	 */
	public String SendRequestV1(Context context, IMSFSerializationBase i_objRequest,String locale) {
		String request = "";

		try
		{
			// A null locale throws here and is caught below, so callers pass an empty string for
			// the default.
			if(locale.isEmpty())
				locale = context.getLocale().toLanguageTag();


			((MSFRequestResponseBase)i_objRequest).setUsername( context.getUser());
			((MSFRequestResponseBase)i_objRequest).setLocale(locale);
			((MSFRequestResponseBase)i_objRequest).setLanguage(locale);

			// Serialization must follow the setters above so the user and locale appear in the
			// XML.
			request = i_objRequest.GetXml(i_objRequest.getClass(),i_objRequest,true);

			request =  SendRequestV2(context, request);

		}
		catch(Exception x)
		{
			x.printStackTrace();
			request = "";
		}


		return request;
	}
	public String SendRequestV2(Context context, String requestStr) throws Exception{
		return new IEFWebserviceFacade().executeCommand(context, this.request.get(), requestStr);
	}
}
