package ds.enovia.apps.msf.BusinessObjects.ExecuteJPO;

import ds.enovia.apps.msf.BusinessObjects.CDATAAdpater;
import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.IEFResponse;
import ds.enovia.apps.msf.BusinessObjects.MSFSerializationBase;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The "info" element arrives as CDATA text holding its own XML document, and it is parsed a second
 * time into typed details.
 */
@XmlRootElement(name = "response")
public class ExecuteJPOResponse extends IEFResponse {

	private ExecuteJPOResponseInfoTagDetails  executeJPOResponseInfoTagDetails = null;
    private String info;

	public ExecuteJPOResponse() {
		setCname("executeJPO");
	}
	
	public ExecuteJPOResponse(DataContractEnum dce) {
		super(dce);
		setCname("executeJPO");
	}

	/**
	 * Setting info also parses it, but only the first time; later calls update the raw string
	 * while the parsed details stay from the first value.
	 */
	@XmlElement(name = "info")
    @XmlJavaTypeAdapter(CDATAAdpater.class)
	public void setInfoTag(String info) {
		this.info = info;
        
        // To Simplify Child traversal and List Operation using this instance methods
        if(null == executeJPOResponseInfoTagDetails)
        {
            // Parses the info text as a "Details" document; the data item list is then filled from
            // the same text, and stays empty for a reply without an "objectList" element.
            executeJPOResponseInfoTagDetails = (ExecuteJPOResponseInfoTagDetails)MSFSerializationBase.CreateFromXml(this.info, ExecuteJPOResponseInfoTagDetails.class);
            executeJPOResponseInfoTagDetails.getDataItemsList().PopulateObjectList(this.info);
        }
        
	}
	
    public String getInfoTag() {
        return info;
    }

    /**
     * Transient so JAXB does not write the parsed copy back out beside the raw info string.
     */
    @XmlTransient
    public ExecuteJPOResponseInfoTagDetails getExecuteJPOResponseInfoTagDetails() {
        return executeJPOResponseInfoTagDetails;
    }
}
