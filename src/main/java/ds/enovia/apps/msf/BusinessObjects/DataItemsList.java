package ds.enovia.apps.msf.BusinessObjects;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The objects of the objectList element of an executeJPO info text.
 */
public class DataItemsList
{
	private List<DataItem> m_listDataItem = new ArrayList<DataItem>();

	public List<DataItem> getM_listDataItem() {
		return m_listDataItem;
	}

	/**
	 * Reads each child element of the first objectList element into a DataItem, replacing the list;
	 * without an objectList element the list is empty.
	 */
	public void PopulateObjectList(String infoXml)
	{
		// Replaced before parsing, so a failed read leaves the list empty rather than holding the
		// previous listing's items.
		m_listDataItem = new ArrayList<DataItem>();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			// Any DOCTYPE is refused, so such a reply throws here instead of being parsed with its
			// declarations.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// Only the first objectList in document order is read, however deeply it is nested.
			Node objectList = factory.newDocumentBuilder().parse(new InputSource(new StringReader(infoXml)))
					.getElementsByTagName("objectList").item(0);
			for(Node child = null == objectList ? null : objectList.getFirstChild(); child != null; child = child.getNextSibling())
			{
				// Text and comments between the elements are skipped. Each element's attributes
				// become one item, in document order.
				if(child instanceof Element)
				{
					HashMap<String, String> attributes = new HashMap<String, String>();
					NamedNodeMap nodeMap = child.getAttributes();
					for(int i = 0; i < nodeMap.getLength(); i++)
					{
						attributes.put(nodeMap.item(i).getNodeName(), nodeMap.item(i).getNodeValue());
					}
					m_listDataItem.add(new DataItem(attributes));
				}
			}
		} catch (Exception e) {
			// Any failure, including a null infoXml, surfaces as this one unchecked exception.
			throw new IllegalArgumentException("The executeJPO info can't be read", e);
		}
	}
}
