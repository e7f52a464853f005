/*
 * Runs two requests through two new SPConnectServlet instances that share one session and checks
 * the HTML each writes. The session is backed by a HashMap, so attributes persist between calls.
 * The first request logs in with a user parameter. The second carries no user, so its listing can
 * only come from what the first stored in the session.
 */
package ds.enovia.apps.msf.sharepoint.controller;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class SPConnectServletTest
{
	@Test
	void keepsTheSessionsControllerAndLinksEachActionOfARow() throws Exception
	{
		HashMap<String, Object> attributes = new HashMap<String, Object>();
		HttpSession session = mock(HttpSession.class);
		doAnswer(call -> attributes.put(call.getArgument(0), call.getArgument(1))).when(session).setAttribute(anyString(), any());
		when(session.getAttribute(anyString())).thenAnswer(call -> attributes.get(call.getArgument(0)));
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getSession()).thenReturn(session);
		when(request.getLocale()).thenReturn(Locale.ENGLISH);
		when(request.getParameter("user")).thenReturn("alice");
		StringWriter page = new StringWriter();
		HttpServletResponse response = mock(HttpServletResponse.class);
		when(response.getWriter()).thenReturn(new PrintWriter(page, true));

		new SPConnectServlet().service(request, response);
		// Each row action is a link carrying cmd and row.
		assertTrue(page.toString().contains("<a href=\"?cmd=PLMNavigation&row=100\">PLMNavigation</a>"));

		// The page buffer is cleared so the asserts below see only the second response.
		page.getBuffer().setLength(0);
		when(request.getParameter("user")).thenReturn(null);
		when(request.getParameter("cmd")).thenReturn("PLMNavigation");
		when(request.getParameter("row")).thenReturn("100");
		new SPConnectServlet().service(request, response);
		// Row 100 now appears in the navigation path under its name. Document rows get Checkout
		// links and, for Checkin, an upload form with a file input named file.
		assertTrue(page.toString().contains("<a href=\"?cmd=PLMNavigation&row=100\">Projects</a>"));
		assertTrue(page.toString().contains("<a href=\"?cmd=Checkout&row=202\">Checkout</a>"));
		assertTrue(page.toString().contains("action=\"?cmd=Checkin&row=201\"><input type=\"file\" name=\"file\">"));
	}
}
