/*
 * Drives a ControllerBase from EnoviaController.getController through navigation, checkout,
 * check-in, save, lock, unlock and user settings, against the facade's in-memory store. open
 * points the servlet root at a JUnit temporary folder, where checkouts land. upload stubs the
 * multipart "file" part that Checkin and Save take from the shared request. The facade keeps its
 * store in static fields, so a change such as a check-in stays for later tests in the same JVM.
 */
package ds.enovia.apps.msf.sharepoint.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.Part;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import matrix.db.Context;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job through the controller as the start joins it, on the PLM server stand-in's data.
 */
class EnoviaControllerTest
{
	/**
	 * A new empty folder per test, so link paths and the noneMatch scan below see only this test's
	 * files.
	 */
	@TempDir
	Path packageFolder;

	private SPConnectViewModel view = new SPConnectViewModel();
	private HttpServletRequest request = mock(HttpServletRequest.class);

	private ControllerBase open(String user)
	{
		ServletContext servletContext = mock(ServletContext.class);
		when(request.getServletContext()).thenReturn(servletContext);
		when(servletContext.getRealPath("/")).thenReturn(packageFolder.toString());
		// Setup errors are not thrown but collected in view, which is why
		// refusesAnUnknownUsersLogin reads them from there.
		return new EnoviaController().getController("enovia", view, new Context(user, Locale.ENGLISH), request);
	}

	private String itemTypes(ControllerBase controller, String row) throws Exception
	{
		List<String> values = controller.getDataValues().get(row);
		// The item-type cell is found by the column's position, since row values follow the order
		// of getColumns.
		return values.get(controller.getColumns().indexOf(ControllerBase.ItemTypeKey));
	}

	@Test
	void navigatesIntoFoldersAndBack() throws Exception
	{
		ControllerBase controller = open("alice");
		assertTrue(view.getExceptions().isEmpty());
		assertEquals("Folder PLMNavigation", itemTypes(controller, "100"));
		assertEquals(2, controller.getDataValues().size());

		controller.command("PLMNavigation", request, "100");
		controller.command("PLMNavigation", request, "110");
		// The nav list is the path from the root key "" down to the open folder.
		assertEquals(List.of("", "100", "110"), controller.getNavList());
		assertEquals("Archive", controller.getNavigationData().getName());
		assertEquals(List.of("204"), List.copyOf(controller.getDataValues().keySet()));
		assertTrue(controller.getColumns().containsAll(List.of(ControllerBase.IconKey, "name", "revision", "locker")));

		// Navigating to a key already on the path cuts the list back to it.
		controller.command("PLMNavigation", request, "");
		assertEquals(List.of(""), controller.getNavList());
		assertTrue(controller.getDataValues().containsKey("101"));
		// 204 belongs to the Archive listing, not to the root listing now shown, and the command
		// must refuse it.
		assertThrows(IllegalArgumentException.class, () -> controller.command("PLMNavigation", request, "204"));
	}

	@Test
	void checksOutIntoTheWorkingDirectory() throws Exception
	{
		ControllerBase controller = open("alice");
		controller.command("PLMNavigation", request, "100");
		controller.command("Checkout", request, "200");
		// The link is relative to the package folder, so resolving it there finds the checked-out
		// file.
		assertTrue(controller.getLink().startsWith("integrations/"));
		assertTrue(controller.getLink().contains("/CHECKOUT/"));
		assertTrue(controller.getLink().endsWith("/Spec.docx"));
		assertEquals("Specification of the project.", Files.readString(packageFolder.resolve(controller.getLink())));
	}

	@Test
	void checksInNewRevisionsAndNewDocuments() throws Exception
	{
		ControllerBase controller = open("alice");
		controller.command("PLMNavigation", request, "101");
		upload("Letter.doc", "Letter, second revision.");
		controller.command("Checkin", request, "203");
		List<String> columns = controller.getColumns();
		// One check-in of Letter.doc into row 203 must show revision 2 in the refreshed listing.
		assertEquals("2", controller.getDataValues().get("203").get(columns.indexOf("revision")));

		upload("Memo.Final.docx", "A memo.");
		controller.command("Save", request, "203");
		assertEquals(2, controller.getDataValues().size());
		// The new document's id is not known in advance, so it is taken as the one key other than
		// 203.
		String memo = controller.getDataValues().keySet().stream().filter(key -> !key.equals("203")).findFirst().get();
		assertEquals("Memo", controller.getDataValues().get(memo).get(columns.indexOf("name")));
		assertEquals("0", controller.getDataValues().get(memo).get(columns.indexOf("revision")));

		try (Stream<Path> files = Files.walk(packageFolder)) {
			// The uploaded file must not be left anywhere in the package folder after the save.
			assertTrue(files.noneMatch(file -> file.getFileName().toString().startsWith("Memo")));
		}
		controller.command("Checkout", request, memo);
		assertEquals("A memo.", Files.readString(packageFolder.resolve(controller.getLink())));
	}

	private void upload(String filename, String content) throws Exception
	{
		Part part = mock(Part.class);
		when(part.getSubmittedFileName()).thenReturn(filename);
		when(part.getInputStream()).thenReturn(new ByteArrayInputStream(content.getBytes()));
		when(request.getPart("file")).thenReturn(part);
	}

	@Test
	void locksAndUnlocks() throws Exception
	{
		ControllerBase controller = open("alice");
		controller.command("PLMNavigation", request, "100");
		controller.command("Lock", request, "200");
		assertEquals("File CheckOut CheckIn Unlock", itemTypes(controller, "200"));
		assertEquals("alice", controller.getDataValues().get("200").get(controller.getColumns().indexOf("locker")));
		controller.command("Unlock", request, "200");
		assertEquals("File CheckOut Lock", itemTypes(controller, "200"));
	}

	@Test
	void refusesToUnlockAnotherUsersLock() throws Exception
	{
		ControllerBase controller = open("alice");
		controller.command("PLMNavigation", request, "100");
		assertEquals("File CheckOut CheckIn", itemTypes(controller, "201"));
		Exception refusal = assertThrows(IllegalStateException.class, () -> controller.command("Unlock", request, "201"));
		// The server's refusal must surface as IllegalStateException naming the lock holder, and
		// the row must stay unchanged afterwards.
		assertTrue(refusal.getMessage().contains("locked by bob"));
		assertEquals("File CheckOut CheckIn", itemTypes(controller, "201"));
	}

	@Test
	void setsAndGetsUserSettings() throws Exception
	{
		ControllerBase controller = open("alice");
		controller.contextChange("theme", "dark");
		// A name and value containing &, < and > check that both survive the round trip unchanged.
		controller.contextChange("team <R&D>", "Q&A <draft>");
		controller.command("GetUserSettings", request);
		assertEquals("dark", view.getUserSettings().get("theme"));
		assertEquals("Q&A <draft>", view.getUserSettings().get("team <R&D>"));
		// A language entry is expected even though this test never set one.
		assertEquals("en", view.getUserSettings().get("language"));
	}

	@Test
	void refusesAnUnknownUsersLogin()
	{
		ControllerBase controller = open("mallory");
		// A failed login is not thrown; it is kept under "Set Context: " and leaves an empty path
		// and no data columns.
		assertTrue(view.getExceptions().get("Set Context: ").getMessage().contains("Unknown user: mallory"));
		assertTrue(controller.getNavList().isEmpty());
		assertFalse(controller.getColumns().contains("name"));
	}
}
