/*
 * Drives one user's browsing of the PLM server. It logs in, lists folders, and runs lock, unlock,
 * checkout, check-in and settings commands on rows of the current listing. Every call goes through
 * send, which builds the request for a contract, sends it, and turns a missing reply or a server
 * error into an exception. The listing, its query map and the navigation list are shared state
 * that navigate replaces together, and command reads the rows of the last place listed, so
 * contextUpdated must have run first.
 */
package ds.enovia.apps.msf.sharepoint.controller;

import ds.enovia.apps.msf.BusinessObjects.CheckIn.PrecheckinResponse;
import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.ExecuteCommand.ExecuteCommandResponse;
import ds.enovia.apps.msf.BusinessObjects.ExecuteJPO.ExecuteJPOResponse;
import ds.enovia.apps.msf.BusinessObjects.ExecuteJPO.ExecuteJPOResponseInfoTagDetails;
import ds.enovia.apps.msf.BusinessObjects.IEFResponse;
import ds.enovia.apps.msf.MSFUtility;
import ds.enovia.apps.msf.ServiceRequest.MSFServiceRequest;
import ds.enovia.apps.msf.UserActions.UserActionsResponse;
import ds.enovia.apps.msf.UserActions.UserActionsResponseAttribute;
import ds.enovia.apps.msf.sharepoint.model.SPNavigationData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.Part;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 * The controller of the PLM server: its folder listings and the document commands on their rows,
 * each sent through MSFServiceRequest.
 */
public class EnoviaController extends ControllerBase
{
	/**
	 * Key of the root place. Navigating to it sends an empty query, which lists the top level.
	 */
	public static final String RootKey = "";
	/**
	 * The last navigation reply. It is null until the first navigate, and command needs it to be
	 * set.
	 */
	private ExecuteJPOResponse listing = null;
	private SPNavigationData navigationData = null;
	/**
	 * Web path of the last checked-out file, relative to the application folder; empty until a
	 * checkout.
	 */
	private String link = "";

	/**
	 * Logs the context's user in and lists the root. A refusal is thrown, for setContext to record.
	 */
	@Override
	public void contextUpdated()
	{
		// Login must come before the first listing. An exception from either call stops the rest.
		send(DataContractEnum.Login, new HashMap<String, String>());
		navigate(RootKey);
	}

	/**
	 * args[1] is the row key of a folder of the listing, or of a place in the navigation list.
	 */
	@Override
	protected boolean argsUpdated() throws Exception
	{
		navigate(args[1]);
		return true;
	}

	@Override
	public String getLink()
	{
		return link;
	}

	@Override
	public ArrayList<String> getColumns()
	{
		ArrayList<String> columns = new ArrayList<String>();
		// IconKey comes first and ItemTypeKey last, with the listing's header names between them.
		// getDataValues passes this same list, so each row's values line up with it by index.
		columns.add(IconKey);
		if(null != listing)
		{
			for(Object header : listing.getExecuteJPOResponseInfoTagDetails().getAttributeHeaderDetails().getAttributeHeaders().keySet())
			{
				columns.add(header.toString());
			}
		}
		columns.add(ItemTypeKey);
		return columns;
	}

	@Override
	public HashMap<String, ArrayList<String>> getDataValues() throws Exception
	{
		if(null == listing)
		{
			return new HashMap<String, ArrayList<String>>();
		}
		return listing.getExecuteJPOResponseInfoTagDetails().getDisplayDataItems(getColumns(), context.getUser());
	}

	@Override
	public SPNavigationData getNavigationData()
	{
		return navigationData;
	}

	/**
	 * parms[0] is the row key the command acts on; Checkin and Save read the uploaded "file" part.
	 */
	@Override
	public void command(String CommandId, HttpServletRequest request, String... parms) throws Exception
	{
		// args keeps the command id at 0 and its parameters after it, which is the layout
		// argsUpdated reads at args[1].
		args = new String[parms.length + 1];
		args[0] = CommandId;
		System.arraycopy(parms, 0, args, 1, parms.length);
		ExecuteJPOResponseInfoTagDetails details = listing.getExecuteJPOResponseInfoTagDetails();
		switch(CommandId)
		{
		case "PLMNavigation":
			argsUpdated();
			break;
		case "Checkout":
		{
			String directory = getCollisionFreeDirectory();
			ExecuteCommandResponse response = (ExecuteCommandResponse) send(DataContractEnum.CheckOut,
					details.getQueryDataItems(CommandId, parms[0], null, directory, null).get(parms[0]));
			String file = directory + File.separator + response.getInfoTag().getCadobjectlist().getCadobjectlist().get(0).getFilename();
			// Cutting off the package folder's length assumes the directory lies inside that
			// folder. For example, folder /app/ and file /app/t1/a.docx leave t1/a.docx, with
			// backslashes turned into slashes.
			link = FilenameUtils.separatorsToUnix(file.substring(MSFUtility.GetMSFPackageFolderPath(request).length()));
			break;
		}
		case "Checkin":
		case "Save":
		{
			Part part = request.getPart("file");
			// Keeps only the last path part of the submitted name, dropping any client folders.
			String filename = FilenameUtils.getName(part.getSubmittedFileName());
			String directory = getCollisionFreeDirectory();
			try (InputStream in = part.getInputStream()) {
				Files.copy(in, Path.of(directory, filename));
				HashMap<String, String> query = details.getQueryDataItems(CommandId, parms[0], navigationData.getQuery(), directory, filename).get(parms[0]);
				// Checkin and Save both send a precheckin and then a postcheckin on one query map,
				// which gets the ticket from the first reply in between.
				PrecheckinResponse precheckin = (PrecheckinResponse) send(DataContractEnum.PreCheckIn, query);
				query.put("Ticket", precheckin.getInfo().getTicketlist().getStore().getTicket());
				send(DataContractEnum.PostCheckIn, query);
			} finally {
				// Runs whether or not the upload or either call failed, so the temporary copy is
				// removed after every command.
				deleteFolder(directory);
			}
			navigate(navigationData.getKey());
			break;
		}
		case "Lock":
		case "Unlock":
			// The command id doubles as the enum name, and only Lock and Unlock reach this case.
			send(DataContractEnum.valueOf(CommandId), details.getQueryDataItems(CommandId, parms[0], null, null, null).get(parms[0]));
			navigate(navigationData.getKey());
			break;
		case "GetUserSettings":
		{
			UserActionsResponse response = (UserActionsResponse) send(DataContractEnum.GetUserSettings, new HashMap<String, String>());
			List<UserActionsResponseAttribute> settings = response.getUserActionsResponseInfo().getUserActionsResponseLSettings().getUserActionsResponseAttributes();
			view.getUserSettings().clear();
			for(UserActionsResponseAttribute setting : null == settings ? new ArrayList<UserActionsResponseAttribute>() : settings)
			{
				view.getUserSettings().put(setting.getUserActionsResponseName(), setting.getUserActionsResponseValue().getUserActionsValue());
			}
			break;
		}
		default:
			throw new IllegalArgumentException("Unknown command: " + CommandId);
		}
	}

	/**
	 * Saves the user setting named by key.
	 */
	@Override
	public void contextChange(String key, Object value)
	{
		HashMap<String, String> setting = new HashMap<String, String>();
		setting.put("name", key);
		setting.put("value", String.valueOf(value));
		send(DataContractEnum.SetUserSettings, setting);
	}

	/**
	 * Lists the place with that key: a place already in the navigation list, whose later places are
	 * dropped, or a folder row of the current listing, which is added to it.
	 */
	private void navigate(String key)
	{
		SPNavigationData place = getNavDataMap().get(key);
		// A place already on the navigation list is reused from the map. Any other key must be the
		// root or a folder row of the current query map.
		if(!getNavList().contains(key))
		{
			HashMap<String, String> query = RootKey.equals(key) ? new HashMap<String, String>() : queryMap.get(key);
			if(!RootKey.equals(key) && (null == query || !"true".equals(query.get("IsFolder"))))
			{
				throw new IllegalArgumentException("Not a folder of this listing: " + key);
			}
			// The root is named Home. A folder takes its Name entry and keeps its row query for
			// later relisting.
			place = new SPNavigationData(key, RootKey.equals(key) ? "Home" : query.get("Name"), query);
		}
		// Sent before the navigation list changes, so a failed listing leaves the list, the place
		// and the listing as they were.
		listing = (ExecuteJPOResponse) send(DataContractEnum.PLMNavigation, place.getQuery());
		int index = getNavList().indexOf(key);
		if(index < 0)
		{
			getNavList().add(key);
			getNavDataMap().put(key, place);
		}
		else
		{
			// Going back drops the later places. For [root, A, B] and key A, index 1 clears from
			// position 2 on, leaving [root, A].
			getNavList().subList(index + 1, getNavList().size()).clear();
		}
		navigationData = place;
		// Row keys now refer to the new listing, so keys from the old listing no longer resolve.
		queryMap = listing.getExecuteJPOResponseInfoTagDetails().getQueryDataItems(DataContractEnum.PLMNavigation.toString(), null, null, null, null);
	}

	/**
	 * Builds and sends the request of the contract; no reply, or the server's refusal, is thrown.
	 */
	private IEFResponse send(DataContractEnum contract, HashMap<String, String> query)
	{
		MSFServiceRequest serviceRequest = MSFServiceRequest.GetMSFServiceRequest(request);
		IEFResponse response = (IEFResponse) serviceRequest.SendRequest(context, serviceRequest.GenerateRequest(contract, query));
		if(null == response)
		{
			throw new IllegalStateException(contract + ": the server gave no reply");
		}
		// Both failures are thrown with the contract name first, e.g. "Lock: " followed by the
		// server's text.
		if(null != response.getError())
		{
			throw new IllegalStateException(contract + ": " + response.getError());
		}
		return response;
	}
}
