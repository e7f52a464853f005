/*
 * The contract for turning a message object into XML text.
 */
package ds.enovia.apps.msf.BusinessObjects;

public interface IMSFSerializationBase
{
	public String GetXml(Class _class, Object _object, Boolean TestMode);
}
