/*
 * Stand-in for the PLM server's web service facade (the server itself can't be had here). It keeps
 * a small store in memory: users with their settings, folders and documents, loaded from
 * stubs/plm-store.xml or from the file the system property "plm.store" names. Each command is
 * answered from the command and that store as a response element with the command's cname; a
 * refused command gets an "error" attribute.
 */
package com.matrixone.MCADIntegration.server.webservice;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import matrix.db.Context;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class IEFWebserviceFacade
{
	private static final String[] HEADERS = { "name", "Name", "revision", "Revision", "filename", "File", "locker", "Locked by" };
	private static Document store = null;
	private static HashMap<String, byte[]> contents = new HashMap<String, byte[]>();
	private static HashSet<String> tickets = new HashSet<String>();
	private static int lastId = 0;

	public String executeCommand(Context context, HttpServletRequest request, String commandXml) throws Exception
	{
		Element command = parse(commandXml).getDocumentElement();
		Document reply = parse("<response/>");
		Element response = reply.getDocumentElement();
		response.setAttribute("cname", command.getAttribute("cname"));
		synchronized(IEFWebserviceFacade.class)
		{
			try {
				if(null == store)
				{
					load();
				}
				Element info = append(response, "info");
				switch(command.getAttribute("cname"))
				{
				case "login":
					user(context);
					break;
				case "executeJPO":
					navigate(command, info);
					break;
				case "cdmlockunlockEx":
					lockUnlock(context, command, info);
					break;
				case "checkout":
					checkout(command, info);
					break;
				case "precheckin":
					precheckin(command, info);
					break;
				case "postcheckin":
					postcheckin(command, info);
					break;
				case "useractions":
					userActions(context, command, info);
					break;
				default:
					throw new IllegalArgumentException("Unknown command: " + command.getAttribute("cname"));
				}
			} catch (Exception e) {
				response.setAttribute("error", String.valueOf(e.getMessage()));
			}
		}
		StringWriter writer = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(reply), new StreamResult(writer));
		return writer.toString();
	}

	private static void load() throws Exception
	{
		store = parse(Files.readString(Path.of(System.getProperty("plm.store", "stubs" + File.separator + "plm-store.xml"))));
		for(Element object : children(store.getDocumentElement(), "object"))
		{
			lastId = Math.max(lastId, Integer.parseInt(object.getAttribute("id")));
			contents.put(object.getAttribute("id"), object.getAttribute("content").getBytes(StandardCharsets.UTF_8));
			object.removeAttribute("content");
		}
	}

	private static Element user(Context context)
	{
		for(Element user : children(store.getDocumentElement(), "user"))
		{
			if(user.getAttribute("name").equals(context.getUser()))
			{
				return user;
			}
		}
		throw new IllegalArgumentException("Unknown user: " + context.getUser());
	}

	/**
	 * The folder or category that the arguments (type category, type, name, revision) name, or
	 * null for no arguments: the root.
	 */
	private static Element folder(String... names)
	{
		if(names.length == 0)
		{
			return null;
		}
		for(Element object : children(store.getDocumentElement(), "object"))
		{
			if(object.getAttribute("isfolder").equals("true") && matches(object, "typecategory", names[0])
					&& matches(object, "type", names[1]) && matches(object, "name", names[2]) && matches(object, "revision", names[3]))
			{
				return object;
			}
		}
		throw new IllegalArgumentException("No such folder: " + String.join(" ", names));
	}

	private static boolean matches(Element object, String attribute, String value)
	{
		return value.isEmpty() || value.equals(object.getAttribute(attribute));
	}

	private static Element document(Element cadobject)
	{
		for(Element object : children(store.getDocumentElement(), "object"))
		{
			if(!object.getAttribute("isfolder").equals("true") && object.getAttribute("type").equals(cadobject.getAttribute("type"))
					&& object.getAttribute("name").equals(cadobject.getAttribute("name"))
					&& object.getAttribute("revision").equals(cadobject.getAttribute("revision")))
			{
				return object;
			}
		}
		throw new IllegalArgumentException("No such document: " + cadobject.getAttribute("name") + " " + cadobject.getAttribute("revision"));
	}

	private static void navigate(Element command, Element info) throws Exception
	{
		List<String> args = new ArrayList<String>();
		for(Element arg : descendants(command, "arg"))
		{
			args.add(arg.getTextContent());
		}
		Element folder = folder(args.toArray(new String[0]));
		String key = null == folder ? "" : folder.getAttribute("id").isEmpty() ? folder.getAttribute("typecategory") : folder.getAttribute("id");
		Document details = parse("<Details/>");
		Element headers = append(details.getDocumentElement(), "AttributeHeaderDetails");
		for(int i = 0; i < HEADERS.length; i += 2)
		{
			headers.setAttribute(HEADERS[i], HEADERS[i + 1]);
		}
		Element objectList = append(details.getDocumentElement(), "objectList");
		for(Element object : children(store.getDocumentElement(), "object"))
		{
			if(object.getAttribute("parent").equals(key))
			{
				Element item = (Element) details.importNode(object, false);
				item.removeAttribute("parent");
				item.setAttribute("internalname", object.getAttribute("name"));
				item.setAttribute("filename", object.getAttribute("filename"));
				item.setAttribute("locker", object.getAttribute("locker"));
				objectList.appendChild(item);
			}
		}
		StringWriter writer = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(details.getDocumentElement()), new StreamResult(writer));
		info.appendChild(info.getOwnerDocument().createCDATASection(writer.toString().replaceFirst("^<\\?xml[^>]*\\?>", "")));
	}

	/**
	 * Sets (lock="true") or clears the locker of each object for the context's user; a lock held by
	 * another user is refused.
	 */
	private static void lockUnlock(Context context, Element command, Element info)
	{
		Element list = append(info, "cadobjectlist");
		for(Element cadobject : descendants(command, "cadobject"))
		{
			Element object = document(cadobject);
			String locker = object.getAttribute("locker");
			if(!locker.isEmpty() && !locker.equals(context.getUser()))
			{
				throw new IllegalStateException(object.getAttribute("name") + " is locked by " + locker);
			}
			object.setAttribute("locker", "true".equals(cadobject.getAttribute("lock")) ? context.getUser() : "");
			reply(list, object, "");
		}
	}

	private static void checkout(Element command, Element info) throws Exception
	{
		Element list = append(info, "cadobjectlist");
		for(Element cadobject : descendants(command, "cadobject"))
		{
			Element object = document(cadobject);
			Files.write(Path.of(cadobject.getAttribute("dirname"), object.getAttribute("filename")), contents.get(object.getAttribute("id")));
			reply(list, object, cadobject.getAttribute("dirname"));
		}
	}

	private static void precheckin(Element command, Element info)
	{
		String ticket = UUID.randomUUID().toString();
		tickets.add(ticket);
		append(append(info, "ticketlist"), "store").setAttribute("ticket", ticket);
		Element files = append(info, "filelist");
		for(Element cadobject : descendants(command, "cadobject"))
		{
			Element file = append(files, "file");
			file.setAttribute("filename", cadobject.getAttribute("filename"));
			file.setAttribute("mxfilename", cadobject.getAttribute("filename"));
			file.setAttribute("mxformat", cadobject.getAttribute("formatname"));
		}
	}

	/**
	 * Reads each file from its directory; a document of the same type and name gets a new revision,
	 * else a new document is made under the parent folder.
	 */
	private static void postcheckin(Element command, Element info) throws Exception
	{
		if(!tickets.remove(descendants(command, "store").get(0).getAttribute("ticket")))
		{
			throw new IllegalArgumentException("Unknown store ticket");
		}
		Element list = append(info, "cadobjectlist");
		for(Element cadobject : descendants(command, "cadobject"))
		{
			byte[] content = Files.readAllBytes(Path.of(cadobject.getAttribute("dirname"), cadobject.getAttribute("filename")));
			Element object = null;
			for(Element candidate : children(store.getDocumentElement(), "object"))
			{
				if(candidate.getAttribute("type").equals(cadobject.getAttribute("bustype"))
						&& candidate.getAttribute("name").equals(cadobject.getAttribute("busname")))
				{
					object = candidate;
				}
			}
			if(null != object)
			{
				object.setAttribute("revision", String.valueOf(Integer.parseInt(object.getAttribute("revision")) + 1));
			}
			else
			{
				Element parent = folder("", cadobject.getAttribute("parenttype"), cadobject.getAttribute("parentname"), cadobject.getAttribute("parentrev"));
				object = append(store.getDocumentElement(), "object");
				object.setAttribute("id", String.valueOf(++lastId));
				object.setAttribute("parent", parent.getAttribute("id"));
				object.setAttribute("typecategory", "Document");
				object.setAttribute("type", cadobject.getAttribute("bustype"));
				object.setAttribute("name", cadobject.getAttribute("busname"));
				object.setAttribute("revision", cadobject.getAttribute("busrevision"));
				object.setAttribute("access", "all");
			}
			object.setAttribute("filename", cadobject.getAttribute("filename"));
			contents.put(object.getAttribute("id"), content);
			Element written = append(list, "cadobject");
			for(String attribute : new String[] { "id", "type", "name", "revision", "filename" })
			{
				written.setAttribute(attribute, object.getAttribute(attribute));
			}
		}
	}

	/**
	 * "get" answers the user's settings; "set" stores the name/value pairs it is sent.
	 */
	private static void userActions(Context context, Element command, Element info)
	{
		Element user = user(context);
		if("set".equals(command.getAttribute("action")))
		{
			for(Element attribute : descendants(command, "attribute"))
			{
				String name = descendants(attribute, "name").get(0).getTextContent();
				for(Element setting : children(user, "setting"))
				{
					if(setting.getAttribute("name").equals(name))
					{
						user.removeChild(setting);
					}
				}
				Element setting = append(user, "setting");
				setting.setAttribute("name", name);
				setting.setAttribute("value", descendants(attribute, "value").get(0).getTextContent());
			}
			append(info, "message").setTextContent("Settings saved");
			return;
		}
		Element settings = append(info, "lsettings");
		for(Element setting : children(user, "setting"))
		{
			Element attribute = append(settings, "attribute");
			append(attribute, "name").setTextContent(setting.getAttribute("name"));
			Element value = append(attribute, "value");
			value.setAttribute("type", "string");
			value.setTextContent(setting.getAttribute("value"));
		}
	}

	private static void reply(Element list, Element object, String dirname)
	{
		Element cadobject = append(list, "cadobject");
		cadobject.setAttribute("cadid", object.getAttribute("id"));
		cadobject.setAttribute("bustype", object.getAttribute("type"));
		cadobject.setAttribute("busname", object.getAttribute("name"));
		cadobject.setAttribute("busrevision", object.getAttribute("revision"));
		cadobject.setAttribute("filename", object.getAttribute("filename"));
		cadobject.setAttribute("dirname", dirname);
	}

	private static Document parse(String xml) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	private static Element append(Element parent, String name)
	{
		return (Element) parent.appendChild(parent.getOwnerDocument().createElement(name));
	}

	private static List<Element> children(Element parent, String name)
	{
		List<Element> elements = new ArrayList<Element>();
		for(Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if(child instanceof Element && child.getNodeName().equals(name))
			{
				elements.add((Element) child);
			}
		}
		return elements;
	}

	private static List<Element> descendants(Element parent, String name)
	{
		List<Element> elements = new ArrayList<Element>();
		NodeList nodes = parent.getElementsByTagName(name);
		for(int i = 0; i < nodes.getLength(); i++)
		{
			elements.add((Element) nodes.item(i));
		}
		return elements;
	}
}
