package ds.enovia.apps.msf.BusinessObjects;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlTransient;

/**
 * Base of every reply: the header of the command it answers, and the server's error when it
 * refused it.
 */
@XmlTransient
public abstract class IEFResponse extends MSFRequestResponseBase
{
	public IEFResponse()
	{
	}

	public IEFResponse(DataContractEnum dce)
	{
		super(dce);
	}

	/**
	 * Null unless the reply carries an error attribute; the controller treats any non-null value,
	 * even an empty one, as a refusal.
	 */
	private String error = null;

	public String getError() {
		return error;
	}

	@XmlAttribute(name = "error")
	public void setError(String error) {
		this.error = error;
	}
}
