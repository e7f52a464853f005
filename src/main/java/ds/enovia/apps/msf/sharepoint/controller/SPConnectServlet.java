/*
 * Serves every request of a session as one HTML page. On the first visit it asks for a user name
 * and creates the session's context, view model and controller. On every visit it then applies a
 * setting change and a command if either is present. It renders the navigation path, the listing,
 * the checkout link, the settings and any errors.
 */
package ds.enovia.apps.msf.sharepoint.controller;

import jakarta.servlet.annotation.MultipartConfig;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import matrix.db.Context;

/**
 * The start: one page per session with the enovia controller's listing and commands. The user is
 * the one named on the first visit; signing in is the web host's.
 */
@WebServlet("/connect")
@MultipartConfig
public class SPConnectServlet extends HttpServlet
{
	/**
	 * Overriding service handles GET and POST alike, and the links and forms below use both.
	 */
	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		response.setContentType("text/html;charset=UTF-8");
		HttpSession session = request.getSession();
		String user = request.getParameter("user");
		if(null == session.getAttribute("context"))
		{
			// With no context and no non-blank user, only the sign-in form is written.
			if(null == user || user.isBlank())
			{
				response.getWriter().write("<html><body><form>User <input name=\"user\"> <input type=\"submit\" value=\"Open\"></form></body></html>");
				return;
			}
			// The context, view and controller are made once per session and reused on every later
			// request.
			session.setAttribute("context", new Context(user, request.getLocale()));
			session.setAttribute("view", new SPConnectViewModel());
			session.setAttribute("controllers", new EnoviaController());
		}
		SPConnectViewModel view = (SPConnectViewModel) session.getAttribute("view");
		ControllerBase controller = ((ControllerBase) session.getAttribute("controllers"))
				.getController("enovia", view, (Context) session.getAttribute("context"), request);
		String command = request.getParameter("cmd");
		try {
			// A setting change runs before any command in the same request.
			if(null != request.getParameter("settingName"))
			{
				controller.contextChange(request.getParameter("settingName"), request.getParameter("settingValue"));
			}
			if(null != command)
			{
				String row = request.getParameter("row");
				controller.command(command, request, null == row ? new String[0] : new String[] { row });
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Failures are shown on the page instead of ending the request. They are keyed by the
			// command, or by "null" when only the setting change failed.
			view.getExceptions().put(String.valueOf(command), e);
		}
		render(controller, view, request, response);
	}

	private void render(ControllerBase controller, SPConnectViewModel view, HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		StringBuilder page = new StringBuilder("<html><body><p>");
		// Each navigation entry links back to its place through the PLMNavigation command.
		for(String key : controller.getNavList())
		{
			page.append(" / <a href=\"?cmd=PLMNavigation&row=").append(url(key)).append("\">")
					.append(html(controller.getNavDataMap().get(key).getName())).append("</a>");
		}
		page.append("</p><table border=\"1\"><tr>");
		ArrayList<String> columns = controller.getColumns();
		for(String column : columns)
		{
			page.append("<th>").append(html(column)).append("</th>");
		}
		page.append("</tr>");
		try {
			// A TreeMap orders the rows by key, so the page order stays the same across requests.
			for(Map.Entry<String, ArrayList<String>> row : new TreeMap<String, ArrayList<String>>(controller.getDataValues()).entrySet())
			{
				page.append("<tr>");
				for(int i = 0; i < columns.size(); i++)
				{
					// The item type column becomes action links. Every other column is escaped
					// text, picked by the column's index.
					page.append("<td>").append(ControllerBase.ItemTypeKey.equals(columns.get(i))
							? actions(row.getKey(), row.getValue().get(i)) : html(row.getValue().get(i))).append("</td>");
				}
				page.append("</tr>");
			}
		} catch (Exception e) {
			view.getExceptions().put("Listing", e);
		}
		page.append("</table>");
		if(!controller.getLink().isEmpty())
		{
			// The context path goes in front, so the link resolves inside the web application.
			page.append("<p>Checked out: <a href=\"").append(html(request.getContextPath() + "/" + controller.getLink()))
					.append("\">").append(html(controller.getLink())).append("</a></p>");
		}
		page.append("<form method=\"post\">Setting <input name=\"settingName\"> = <input name=\"settingValue\"> <input type=\"submit\" value=\"Set\"></form>")
				.append("<p><a href=\"?cmd=GetUserSettings\">Get settings</a></p><ul>");
		for(Map.Entry<String, String> setting : view.getUserSettings().entrySet())
		{
			page.append("<li>").append(html(setting.getKey() + " = " + setting.getValue())).append("</li>");
		}
		page.append("</ul><ul>");
		for(Map.Entry<String, Exception> error : view.getExceptions().entrySet())
		{
			page.append("<li>Error in ").append(html(error.getKey() + ": " + error.getValue().getMessage())).append("</li>");
		}
		// Each error is shown once and then cleared.
		view.getExceptions().clear();
		response.getWriter().write(page.append("</ul></body></html>").toString());
	}

	/**
	 * One link a word of the row's item types, past its first word (File or Folder); CheckIn gets a
	 * file upload. The words CheckOut and CheckIn are the commands Checkout and Checkin.
	 */
	private String actions(String row, String itemTypes)
	{
		StringBuilder actions = new StringBuilder();
		String[] words = itemTypes.split(" ");
		// Starting at 1 skips the first word, so "File CheckOut Lock" gives a Checkout link and a
		// Lock link.
		for(int i = 1; i < words.length; i++)
		{
			String command = words[i].equals("CheckOut") ? "Checkout" : words[i].equals("CheckIn") ? "Checkin" : words[i];
			if(command.equals("Checkin"))
			{
				actions.append("<form method=\"post\" enctype=\"multipart/form-data\" action=\"?cmd=Checkin&row=").append(url(row))
						.append("\"><input type=\"file\" name=\"file\"> <input type=\"submit\" value=\"Checkin\"></form>");
			}
			else
			{
				actions.append("<a href=\"?cmd=").append(command).append("&row=").append(url(row)).append("\">")
						.append(command).append("</a> ");
			}
		}
		return actions.toString();
	}

	private static String url(String value)
	{
		// Encodes row keys as UTF-8 form data, so a space becomes +.
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	private static String html(String value)
	{
		// The ampersand is replaced first so the entities added after it are not escaped again. A
		// null value prints as null.
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
