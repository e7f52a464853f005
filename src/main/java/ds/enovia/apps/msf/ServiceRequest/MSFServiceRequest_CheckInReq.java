/*
 * Builds the precheckin and postcheckin requests for one document from a query map. Both go
 * through the same map-to-cadobject step, so the two calls describe the same object.
 */
package ds.enovia.apps.msf.ServiceRequest;

import ds.enovia.apps.msf.BusinessObjects.CheckIn.CADObject;
import ds.enovia.apps.msf.BusinessObjects.CheckIn.PostcheckinRequest;
import ds.enovia.apps.msf.BusinessObjects.CheckIn.PrecheckinRequest;
import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;

import java.util.HashMap;

public final class MSFServiceRequest_CheckInReq {

	private MSFServiceRequest_CheckInReq() {
	}

	/**
	 * Adds one cadobject to the list the request already holds. This relies on the request's
	 * constructor having created that list, since it is used without a null check.
	 */
	public static PrecheckinRequest GeneratePreCheckInRequest(DataContractEnum datacontract, HashMap<String, String> hashmap) {
		PrecheckinRequest request = new PrecheckinRequest(datacontract);
		request.getCadobjectList().getCadobjectlist().add(createCADObject(hashmap));
		return request;
	}

	/**
	 * The same cadobject as precheckin, with the store "Ticket" that precheckin handed out.
	 */
	public static PostcheckinRequest GeneratePostCheckInRequest(DataContractEnum datacontract, HashMap<String, String> hashmap) {
		PostcheckinRequest request = new PostcheckinRequest(datacontract);
		request.getCadobjectList().getCadobjectlist().add(createCADObject(hashmap));
		// The map must hold "Ticket", which the caller copies from the precheckin reply; without
		// it the ticket is set to null.
		request.getReceiptList().getStore().setTicket(hashmap.get("Ticket"));
		return request;
	}

	/**
	 * The map keys differ in case ("busname" but "Revision" and "InternalName"), and a missing key
	 * sets its field to null, so callers must use these exact spellings.
	 */
	private static CADObject createCADObject(HashMap<String, String> hashmap) {
		CADObject cadObject = new CADObject();
		cadObject.setBusname(hashmap.get("busname"));
		cadObject.setBusrevision(hashmap.get("Revision"));
		cadObject.setBustype(hashmap.get("bustype"));
		cadObject.setType(hashmap.get("type"));
		cadObject.setName(hashmap.get("InternalName"));
		cadObject.setDesignpolicy(hashmap.get("designpolicy"));
		cadObject.setFormatname(hashmap.get("Format"));
		cadObject.setCheckincomment(hashmap.get("CommentKey"));
		cadObject.setDirname(hashmap.get("WorkingDirectory"));
		cadObject.setFilename(hashmap.get("filename"));
		cadObject.setParentname(hashmap.get("ParentName"));
		cadObject.setParentrev(hashmap.get("ParentRev"));
		cadObject.setParenttype(hashmap.get("ParentType"));
		return cadObject;
	}
}
