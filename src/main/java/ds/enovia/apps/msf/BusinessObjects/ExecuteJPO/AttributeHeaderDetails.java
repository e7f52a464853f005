/*
 * Keeps the XML attributes of the "AttributeHeaderDetails" element as a name-to-value map, because
 * @XmlAnyAttribute collects attributes that have no fixed names.
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteJPO;

import jakarta.xml.bind.annotation.XmlAnyAttribute;

import java.util.Map;

public class AttributeHeaderDetails{

	private Map<String, String>   attributeNameValuePairs;

	@XmlAnyAttribute
	public void setAttributeHeaders(Map<String, String> attributeNameValuePairs) {
            this.attributeNameValuePairs = attributeNameValuePairs;
	}

	public Map<String, String> getAttributeHeaders() {
		return attributeNameValuePairs;
	}
}
