/*
 * Turns request and response objects into XML and back with JAXB, and records which
 * DataContractEnum each object stands for. GetXml marshals an object using the given class as the
 * JAXB context and then restores CDATA sections. CreateFromXml reads a string through a StAX
 * reader with DTDs and external entities turned off, then unmarshals it into the given class. Both
 * build a new JAXBContext on every call and print the stack trace of any error they catch.
 */
package ds.enovia.apps.msf.BusinessObjects;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;
import jakarta.xml.bind.annotation.XmlTransient;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public abstract class MSFSerializationBase implements IMSFSerializationBase
{	
	public MSFSerializationBase() 
	{
	}
	
	public MSFSerializationBase (DataContractEnum _msfRequestResponseType)
	{
		this.msfRequestResponseType = _msfRequestResponseType;
		
	}
	
	public String GetXml(Class _class, Object _object,Boolean TestMode) {
		StringWriter objStrWriter = new StringWriter();
		Marshaller marshaller;
		try {
			
			// _object must be a root type bound by _class, such as PrecheckinRequest with its
			// command element; otherwise marshal throws and the method returns an empty string.
			marshaller = JAXBContext.newInstance(_class).createMarshaller();
			// Unformatted output adds no indentation or line breaks between elements.
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
			marshaller.marshal(_object, objStrWriter);
			
			// Only the CDATA sections that CDATAAdpater wrote become markup again, their text unescaped;
			// brackets in any other value stay escaped.
			return Pattern.compile("&lt;!\\[CDATA\\[(.*?)\\]\\]&gt;", Pattern.DOTALL).matcher(objStrWriter.toString())
					.replaceAll(section -> Matcher.quoteReplacement("<![CDATA[" + section.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") + "]]>"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Every failure, whether in building the context or in marshalling, ends here after the
		// trace is printed, so the caller gets an empty string.
		return "";
	}

    public static IMSFSerializationBase CreateFromXml(String xml,Class _class)
    {
    	IMSFSerializationBase imsfserializationbase = null;
    	Unmarshaller um;
        try {
        	
        	StringReader stringReader = new StringReader(xml);
        	XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
        	// no DTDs or external entities in incoming XML
        	xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        	xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
    		XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(stringReader);
   
    		um = JAXBContext.newInstance(_class).createUnmarshaller();        
    		// The result is cast to IMSFSerializationBase, so _class must be a root type that
    		// implements it; if not, the cast throws and null is returned.
    		imsfserializationbase = (IMSFSerializationBase) um.unmarshal(xmlStreamReader);
 
        	
            return imsfserializationbase;
        }
        catch (Exception e) {
			e.printStackTrace();
		}
		// This line is reached only after an exception, so the value is still null here.
		return imsfserializationbase;
    }
	
	
	private DataContractEnum msfRequestResponseType = DataContractEnum.NotSet;
	
	

	public DataContractEnum getMsfRequestResponseType() {
		return msfRequestResponseType;
	}
	
	@XmlTransient
	public void setMsfRequestResponseType(DataContractEnum _msfRequestResponseType) {
		this.msfRequestResponseType = _msfRequestResponseType;
	}
	
}
