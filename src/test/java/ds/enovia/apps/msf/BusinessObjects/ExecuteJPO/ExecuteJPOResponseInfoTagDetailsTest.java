/*
 * Parses one fixed executeJPO reply into details and checks its two views. getDisplayDataItems
 * turns each object id into a row of column values for a given user. getQueryDataItems turns one
 * row, or all rows, into the key/value queries a command sends. JUnit makes a new instance per
 * test, so each test reads freshly parsed details.
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteJPO;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ds.enovia.apps.msf.BusinessObjects.MSFSerializationBase;
import ds.enovia.apps.msf.sharepoint.controller.ControllerBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The rules of the listing's rows and of the queries built from them, on an executeJPO reply read
 * through ExecuteJPOResponse.
 */
class ExecuteJPOResponseInfoTagDetailsTest
{
	/**
	 * The seven objects are one folder and six documents that cover different access and locker
	 * cases: an empty access, "all", action lists in either order, a lock held by "me", a lock
	 * held by "other", and an upper-case extension.
	 */
	private static final String REPLY = "<response cname=\"executeJPO\"><info><![CDATA[<Details>"
			+ "<AttributeHeaderDetails name=\"Name\"/><objectList>"
			+ "<object id=\"1\" typecategory=\"Folder\" type=\"Workspace Vault\" name=\"F\" internalname=\"F\" revision=\"-\" isfolder=\"true\"/>"
			+ "<object id=\"2\" type=\"MS Word Document\" name=\"Spec\" internalname=\"Spec\" revision=\"3\" filename=\"Spec.docx\" access=\"\" locker=\"\"/>"
			+ "<object id=\"3\" type=\"Text\" name=\"\" revision=\"1\" filename=\"a.DOCX\" access=\"all\" locker=\"me\"/>"
			+ "<object id=\"4\" type=\"Sheet\" name=\"B\" revision=\"1\" filename=\"b.xlsx\" access=\"all\" locker=\"other\"/>"
			+ "<object id=\"5\" type=\"Slides\" name=\"C\" revision=\"1\" filename=\"c.pptx\" access=\"checkout,unlock\" locker=\"me\"/>"
			+ "<object id=\"6\" type=\"Notes\" name=\"D\" revision=\"1\" filename=\"d.one\" access=\"unlock,checkin\" locker=\"\"/>"
			+ "<object id=\"7\" type=\"Notes\" name=\"E\" revision=\"1\" filename=\"e.one\" access=\"lock\" locker=\"\"/>"
			+ "</objectList></Details>]]></info></response>";

	private final ExecuteJPOResponseInfoTagDetails details =
			((ExecuteJPOResponse) MSFSerializationBase.CreateFromXml(REPLY, ExecuteJPOResponse.class)).getExecuteJPOResponseInfoTagDetails();

	@Test
	void rowsShowIconsAndTheActionsOfAccessAndLockState()
	{
		// Columns are requested by key and come back in that order; the user argument decides
		// whose lock counts as one's own.
		HashMap<String, ArrayList<String>> rows = details.getDisplayDataItems(
				new ArrayList<String>(List.of(ControllerBase.IconKey, "name", ControllerBase.ItemTypeKey)), "me");
		assertEquals(List.of(ControllerBase.FolderIcon, "F", "Folder PLMNavigation"), rows.get("1"));
		assertEquals(List.of(ControllerBase.WordIcon, "Spec", "File CheckOut Lock"), rows.get("2"));
		// Row 3 shows two fallbacks: no icon matches a.DOCX, so the icon cell keeps the IconKey
		// name itself, and an empty name becomes "-"; the icon follows the extension, not the
		// type, as row 4's "Sheet" still gets the Excel icon from b.xlsx.
		assertEquals(List.of(ControllerBase.IconKey, "-", "File CheckOut CheckIn Unlock"), rows.get("3"));
		// A lock held by another user removes both Lock and Unlock but keeps CheckOut and CheckIn.
		assertEquals(List.of(ControllerBase.ExcelIcon, "B", "File CheckOut CheckIn"), rows.get("4"));
		// The action order is part of the expected string: row 5 lists Unlock before CheckOut,
		// unlike row 3.
		assertEquals(List.of(ControllerBase.PowerPointIcon, "C", "File Unlock CheckOut"), rows.get("5"));
		// Unlock in the access list is dropped while nobody holds the lock.
		assertEquals(List.of(ControllerBase.OneNoteIcon, "D", "File CheckIn"), rows.get("6"));
		assertEquals("File Lock", rows.get("7").get(2));
	}

	@Test
	void navigationQueriesDescribeFoldersOnly()
	{
		Map<String, HashMap<String, String>> queries = details.getQueryDataItems("PLMNavigation", null, null, null, null);
		// Every object gets an entry keyed by its id, but only folders get a full query; a
		// document's entry holds just IsFolder=false.
		assertEquals(7, queries.size());
		assertEquals(Map.of("DataContractEnum", "PLMNavigation", "TypeCategory", "Folder", "InternalName", "F", "Revision", "-",
				"type", "Workspace Vault", "IsFolder", "true", "Name", "F"), queries.get("1"));
		assertEquals(Map.of("IsFolder", "false"), queries.get("2"));

		ExecuteJPOResponse empty = (ExecuteJPOResponse) MSFSerializationBase.CreateFromXml(
				"<response cname=\"executeJPO\"><info><![CDATA[<Details><AttributeHeaderDetails name=\"Name\"/></Details>]]></info></response>", ExecuteJPOResponse.class);
		// With no objectList the result is an empty map, not an error.
		assertTrue(empty.getExecuteJPOResponseInfoTagDetails().getQueryDataItems("PLMNavigation", null, null, null, null).isEmpty());
	}

	@Test
	void actionQueriesTakeTheRowOrEveryItem()
	{
		Map<String, HashMap<String, String>> checkout = details.getQueryDataItems("Checkout", "2", null, "/work", null);
		// A given row limits the result to that one id; null, as in the Lock call below, covers
		// all seven.
		assertEquals(List.of("2"), List.copyOf(checkout.keySet()));
		assertEquals("CheckOut", checkout.get("2").get("DataContractEnum"));
		assertEquals("/work", checkout.get("2").get("WorkingDirectory"));
		assertEquals("Spec.docx", checkout.get("2").get("FileName"));

		Map<String, HashMap<String, String>> locks = details.getQueryDataItems("Lock", null, null, null, null);
		assertEquals(7, locks.size());
		assertEquals("true", locks.get("4").get("lock"));
		// Lock and Unlock build the same query and differ only in the lock flag.
		assertEquals("false", details.getQueryDataItems("Unlock", "4", null, null, null).get("4").get("lock"));
	}

	@Test
	void checkinRevisesTheMatchingFileOrNamesANewOne()
	{
		HashMap<String, String> folder = new HashMap<String, String>(Map.of("Name", "F", "Revision", "-", "type", "Workspace Vault"));
		HashMap<String, String> revision = details.getQueryDataItems("Checkin", "2", folder, "/in", "Spec.docx").get("2");
		assertEquals("Spec", revision.get("busname"));
		// The query carries the row's current revision 3, not a raised one.
		assertEquals("3", revision.get("Revision"));
		assertEquals("docx", revision.get("Format"));
		assertEquals("MS Word Document", revision.get("bustype"));
		assertEquals("F", revision.get("ParentName"));

		HashMap<String, String> created = details.getQueryDataItems("Save", "2", folder, "/in", "New.Report.xlsx").get("2");
		assertEquals("New", created.get("busname"));
		// For a new file, the name is cut at the first dot (New.Report.xlsx gives New), the
		// revision starts at 0, and type and bustype come from the xlsx extension.
		assertEquals("0", created.get("Revision"));
		assertEquals("MS Excel Document", created.get("bustype"));
		assertEquals("msexcel", created.get("type"));

		HashMap<String, String> saved = details.getQueryDataItems("Save", "2", folder, "/in", null).get("2");
		assertEquals("Spec", saved.get("busname"));
		// Without a file name, Save falls back to the row's own name and revision.
		assertEquals("3", saved.get("Revision"));

		// A .txt file for row 2 must be refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> details.getQueryDataItems("Checkin", "2", folder, "/in", "notes.txt"));
	}
}
