/*
 * Shared body of the check-in commands: it adds string flags, sent as attributes, and three child
 * elements (relationshiplist, cadobjectlist and structure) to the request base. propOrder places
 * those three elements last.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.MSFRequestResponseBase;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlType( propOrder = {"cname","iid","cse","addn","ver","csever","focusbrowser","loglevel","clientip","clientmachinename","clientos","username","language","datetimepattern","timezoneoffset","locale","copyAttribute","createVersion","deletefiles","transactionlevel","datamodel","relationshipList","cadobjectList","structure"})
public class CheckInRequest extends MSFRequestResponseBase {

	// Left empty for JAXB, which needs a no-argument constructor; the three child fields stay null
	// until unmarshalling or a setter fills them.
	public CheckInRequest()
	{

	}
	
	// Builds a request ready to fill: the base gets the DataContractEnum, and new relationship,
	// structure and CAD object holders are created, so callers can add entries without null
	// checks.
	public CheckInRequest(DataContractEnum dce)
	{
		super(dce);
		this.relationshipList = new RelationshipList();
		this.structure = new Structure();
		this.cadobjectList = new CADObjectList();
	}

	private String copyAttribute = "true";
	
	public String getCopyAttribute() {
		return copyAttribute;
	}

	// The XML attribute is copyattribute, all lower case, while propOrder uses the Java property
	// name copyAttribute; renaming the getter means changing propOrder too, or JAXB rejects the
	// class.
	@XmlAttribute(name = "copyattribute")
	public void setCopyAttribute(String _copyAttribute) {
		this.copyAttribute = _copyAttribute;
	}

	private String createVersion = "true";
	
	public String getCreateVersion() {
		return createVersion;
	}

	@XmlAttribute(name = "createversion")
	public void setCreateVersion(String _createVersion) {
		this.createVersion = _createVersion;
	}

	
	// datamodel defaults to "cdm". Every flag here is a String, so values such as "true" are sent
	// exactly as written.
	private String datamodel = "cdm";
	
	public String getDatamodel() {
		return datamodel;
	}

	@XmlAttribute(name = "datamodel")
	public void setDatamodel(String _datamodel) {
		this.datamodel = _datamodel;
	}
	
	
	private String deletefiles = "false";
	
	public String getDeletefiles() {
		return deletefiles;
	}
	
	@XmlAttribute(name = "deletefiles")
	public void setDeletefiles(String _deletefiles) {
		this.deletefiles = _deletefiles;
	}
	
	private String transactionlevel = "true";
	
	public String getTransactionlevel() {
		return transactionlevel;
	}

	@XmlAttribute(name = "transactionlevel")
	public void setTransactionlevel(String _transactionlevel) {
		this.transactionlevel = _transactionlevel;
	}
	
	private RelationshipList relationshipList = null;
	
	public RelationshipList getRelationshipList() {
		return relationshipList;
	}

	@XmlElement(name = "relationshiplist")
	public void setRelationshipList(RelationshipList _relationshipList) {
		this.relationshipList = _relationshipList;
	}

	private Structure structure = null;

	public Structure getStructure() {
		return structure;
	}
	
	@XmlElement(name = "structure")
	public void setStructure(Structure _structure) {
		this.structure = _structure;
	}
	
	private CADObjectList cadobjectList = null;
	
	public CADObjectList getCadobjectList() {
	    return cadobjectList;
	}

	@XmlElement(name = "cadobjectlist")
	public void setCadobjectList(CADObjectList _cadobjectList) {
	    this.cadobjectList = _cadobjectList;
	}
	
	
}
