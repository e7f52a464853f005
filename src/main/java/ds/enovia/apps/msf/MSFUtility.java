package ds.enovia.apps.msf;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.FileNotFoundException;

public class MSFUtility
{
	/**
	 * The folder of the web application, which the web host serves, ending in a separator.
	 */
	public static String GetMSFPackageFolderPath(HttpServletRequest request) throws Exception
	{
		// getRealPath gives null when the application runs without a folder on disk, such as from
		// an unpacked archive.
		String path = request.getServletContext().getRealPath("/");
		if(null == path)
		{
			throw new FileNotFoundException("The web application has no folder on disk");
		}
		// Checkout links are made by cutting this prefix off a file path, so the trailing
		// separator must be present.
		return path.endsWith(File.separator) ? path : path + File.separator;
	}
}
