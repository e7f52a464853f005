package ds.enovia.apps.msf.BusinessObjects.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Settings shipped with the application in GlobalSettings.properties beside this class.
 */
public class GlobalSettings
{
	/**
	 * Loaded once, on first use, under the class lock that the synchronized method holds.
	 */
	private static Properties extensionDetails = null;

	/**
	 * Gives {type, bustype, policy, format} for a file extension with its leading dot, e.g. ".docx".
	 */
	public static synchronized List<String> getDetailsAssociatedWithExtension(String extension)
	{
		if(null == extensionDetails)
		{
			extensionDetails = new Properties();
			try (InputStream in = GlobalSettings.class.getResourceAsStream("GlobalSettings.properties")) {
				extensionDetails.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		// The key is looked up lower-cased, so ".DOCX" finds ".docx"; the properties file must use
		// lower-case keys.
		String details = extensionDetails.getProperty(extension.toLowerCase());
		if(null == details)
		{
			throw new IllegalArgumentException("No document type is set for the extension " + extension);
		}
		// Values are not trimmed, so spaces around the commas stay in them. A fresh list is
		// returned on each call, so callers may change it.
		return new ArrayList<String>(Arrays.asList(details.split(",")));
	}
}
