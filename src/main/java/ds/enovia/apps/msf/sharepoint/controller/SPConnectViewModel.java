package ds.enovia.apps.msf.sharepoint.controller;

import java.util.LinkedHashMap;

/**
 * What the page shows beside the controller's listing: the errors of the last requests and the
 * user settings last read.
 */
public class SPConnectViewModel
{
	/**
	 * Keyed by the failed step, such as "Set Context: "; entries stay in the order they were put.
	 */
	private LinkedHashMap<String, Exception> exceptions = new LinkedHashMap<String, Exception>();
	private LinkedHashMap<String, String> userSettings = new LinkedHashMap<String, String>();

	public LinkedHashMap<String, Exception> getExceptions() {
		return exceptions;
	}

	public LinkedHashMap<String, String> getUserSettings() {
		return userSettings;
	}
}
