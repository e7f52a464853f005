/*
 * Stand-in for the PLM server's session context (the server itself can't be had here): the user
 * name and locale of one session, set by whoever creates it.
 */
package matrix.db;

import java.util.Locale;

public class Context
{
	private final String user;
	private final Locale locale;

	public Context(String user, Locale locale)
	{
		this.user = user;
		this.locale = locale;
	}

	public String getUser()
	{
		return user;
	}

	public Locale getLocale()
	{
		return locale;
	}
}
