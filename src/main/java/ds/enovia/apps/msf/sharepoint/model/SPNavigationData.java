package ds.enovia.apps.msf.sharepoint.model;

import java.util.HashMap;

/**
 * One place of the navigation: its row key, the name shown for it and the PLMNavigation query
 * that lists it.
 */
public class SPNavigationData
{
	private String key;
	private String name;
	private HashMap<String, String> query;

	/**
	 * The query map is kept and returned as given, not copied, so a change to it shows on both
	 * sides.
	 */
	public SPNavigationData(String key, String name, HashMap<String, String> query)
	{
		this.key = key;
		this.name = name;
		this.query = query;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public HashMap<String, String> getQuery() {
		return query;
	}
}
