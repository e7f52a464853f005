/*
 * Abstract base for controllers that back a view model. It caches one controller per name, hands
 * each one the current context and servlet request, and holds navigation, selection, binding and
 * query state for subclasses. Subclasses supply data, columns, links, navigation data, commands
 * and their reaction to the first context through the abstract methods. getController binds the
 * view before setContext runs, so failures in contextUpdated can be recorded on that view. The
 * class also builds per-operation working folders under the package's integration directory and
 * maps file names to icon paths.
 */
package ds.enovia.apps.msf.sharepoint.controller;

import ds.enovia.apps.msf.MSFUtility;
import ds.enovia.apps.msf.sharepoint.model.SPNavigationData;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import matrix.db.Context;

import org.apache.commons.io.FileUtils;

public abstract class ControllerBase
{
	/**
	 * Shared by all instances and incremented atomically.
	 */
	public static final AtomicInteger CorrelationID = new AtomicInteger();
	protected String [] args;
	protected Context context;
	protected HttpServletRequest request;
	private ArrayList<String> navList = new ArrayList<String>();
	private HashMap<String, SPNavigationData> navDataMap = new HashMap<String, SPNavigationData>();
	protected String action;
	protected HashMap<String, ArrayList<String>> selectionMap;
	private HashMap<String, ControllerBase> controllerMap = new HashMap<String, ControllerBase>();
	protected SPConnectViewModel view;
	protected ArrayList<String> bindings = new ArrayList<String>(); 
	protected String name;


	
	
	/**
	 * Looks up the controller by exact, case-sensitive key, creating and caching one on first use,
	 * then refreshes its context and request on every call. Creation matches names ignoring case
	 * but the cache key does not, so 'Enovia' and 'enovia' produce two separate cached
	 * EnoviaController instances. The view is bound only at creation, so later calls keep the
	 * first view passed.
	 */
	public ControllerBase getController(String controllerName,SPConnectViewModel view,Context context, HttpServletRequest request)
	{
		ControllerBase controllerBase = null;

		if(!controllerMap.containsKey(controllerName))
		{
			if("enovia".equalsIgnoreCase(controllerName)) {
				
				controllerBase = new EnoviaController();
			}
			else if("office".equalsIgnoreCase(controllerName)) {
				
				controllerBase = null;

			}

			controllerBase.setName(controllerName);
			controllerBase.view = view;

			controllerMap.put(controllerName,controllerBase);
		}
		else
		{
			controllerBase =  controllerMap.get(controllerName);
		}

		controllerBase.setContext(context,request);

		return controllerBase;
	}

	private void setName(String name)
	{
		this.name = name;
	}



	protected abstract boolean argsUpdated() throws Exception;

	
	public abstract String getLink();
	
	public abstract ArrayList<String> getColumns();
	
	public abstract HashMap<String,ArrayList<String>> getDataValues() throws Exception;
	
	public abstract SPNavigationData getNavigationData();
		
	
	public abstract void command(String CommandId, HttpServletRequest request, String ...parms) throws Exception;
	
	public abstract void contextChange(String key, Object value);
	
	public ArrayList<String> getNavList(){ return navList; }
	public HashMap<String, SPNavigationData> getNavDataMap(){ return navDataMap; }

	public String[] getArgs() {
		return args;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	
	public HashMap<String, ArrayList<String>> getSelectionMap() {
		return selectionMap;
	}
	public void setSelectionMap(HashMap<String, ArrayList<String>> selectionMap) {
		this.selectionMap = selectionMap;
	}
	

	public Context getContext() {
		return context;
	}
	/**
	 * contextUpdated runs only on the first call, when no context was held before; later calls
	 * just replace the context and request. Any exception it throws is printed and stored in the
	 * view's exception map under 'Set Context: ', so view must already be set.
	 */
	public void setContext(Context context, HttpServletRequest request) {
		boolean isNewContext = (null==this.context);
		this.context = context;
		this.request = request;
		if(isNewContext)
		{
			try {
				contextUpdated();
			} catch (Exception e) {
				e.printStackTrace();
				view.getExceptions().put("Set Context: ", e);
			}
		}
	}

	public abstract void contextUpdated();
	
	
	/**
	 * Builds the client working path from the MSF package folder. If that lookup throws, the error
	 * is printed and an empty string is returned.
	 */
	protected String getWorkingdirectory()
	{
		String path = "";
		try {
			path = MSFUtility.GetMSFPackageFolderPath(request) 
					+ "integrations" + File.separator 
					+ "ENOVIACollaborationforMicrosoftClient";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return path;
	}
	public static final String IconKey = "spIconKey";
	public static final String FolderIcon = "../common/images/folder.gif";
	/**
	 * Unknown items reuse the key string itself rather than an image path.
	 */
	public static final String UnknownIcon = IconKey;
	public static final String WordIcon = "../common/images/icdocx.png";
	public static final String PowerPointIcon = "../common/images/icpptx.png";
	public static final String ExcelIcon = "../common/images/icxlsx.png";
	public static final String OneNoteIcon = "../common/images/icnotebk.png";
	public static final String ItemTypeKey = "spItemTypes";
	
	/**
	 * Creates a distinct folder per call from the working directory, then args[0] upper-cased,
	 * then the current milliseconds followed directly by the next correlation counter, joined as
	 * text. For example, time 1000 and counter 7 give the folder name 10007. args must hold at
	 * least one element.
	 */
	protected String getCollisionFreeDirectory()
	{
		String dir = getWorkingdirectory() + File.separator + args[0].toUpperCase() + File.separator 
				+ new Date().getTime() + CorrelationID.incrementAndGet();

		new File(dir).mkdirs();
		return dir;
	}
	/**
	 * Deletes the folder and its contents recursively. An IOException is printed and otherwise
	 * ignored.
	 */
	protected void deleteFolder(String path)
	{
		try {
			FileUtils.deleteDirectory(new File(path));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Chooses an icon by case-sensitive file extension. 'deck.pptx' gets the PowerPoint image,
	 * while 'DECK.PPTX' and any other name fall back to IconKey, which has the same value as
	 * UnknownIcon.
	 */
	public static String getIcon(String itemName)
	{
		String icon = null;
		if(itemName.endsWith(".pptx")) icon = PowerPointIcon;
		else if(itemName.endsWith(".docx")) icon = WordIcon;
		else if(itemName.endsWith(".xlsx")) icon = ExcelIcon;
		else if(itemName.endsWith(".one")) icon = OneNoteIcon;
		else icon = IconKey;
		return icon;
	}
	public static final String FUNCTION_CONTROLS = "functionControls";

	protected ArrayList<String> queryList = new ArrayList<String>();
	protected HashMap<String,HashMap<String,String>> queryMap = new HashMap<String,HashMap<String,String>>();

}
