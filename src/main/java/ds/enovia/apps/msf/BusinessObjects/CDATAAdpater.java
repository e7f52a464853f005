package ds.enovia.apps.msf.BusinessObjects;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Wraps a value in a CDATA section on the way out; GetXml turns the escaped brackets back so the
 * section reaches the server as markup. The parser has already unwrapped it on the way in.
 */
public class CDATAAdpater extends XmlAdapter<String, String>
{
	@Override
	public String marshal(String value) throws Exception {
		// JAXB escapes these brackets when writing, and only GetXml's unescaping turns the text
		// back into a CDATA section.
		return "<![CDATA[" + value + "]]>";
	}

	@Override
	public String unmarshal(String value) throws Exception {
		return value;
	}
}
