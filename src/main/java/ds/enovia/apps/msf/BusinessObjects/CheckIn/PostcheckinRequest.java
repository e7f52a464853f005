/*
 * Post-check-in command, written as a root command element. It carries the inherited check-in body
 * plus a receiptlist. The DataContractEnum constructor sets cname to postcheckin and creates a
 * ReceiptList, which in turn creates its own store.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "command")
public class PostcheckinRequest extends CheckInRequest {
	
	public PostcheckinRequest()
	{
		
	}
	
	public PostcheckinRequest(DataContractEnum dce)
	{
		super(dce);
		setCname("postcheckin");
		this.receiptList = new ReceiptList();
	}
	
	private ReceiptList receiptList = null;
	
	public ReceiptList getReceiptList() {
	    return receiptList;
	}
	
	@XmlElement(name = "receiptlist")
	public void setReceiptList(ReceiptList receiptList) {
	    this.receiptList = receiptList;
	}
	
}
