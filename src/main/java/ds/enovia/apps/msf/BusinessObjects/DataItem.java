/*
 * Wraps the attribute map of one listed object and reads each known attribute by its key. A getter
 * returns null when the element lacked that attribute, and IsFolder treats a missing or non-"true"
 * value as false.
 */
package ds.enovia.apps.msf.BusinessObjects;

import java.util.HashMap;

/**
 * One object of an executeJPO listing: the attributes of its element in the objectList.
 */
public class DataItem
{
	/**
	 * The constructor replaces this with the map it is given, which is kept as passed and not
	 * copied.
	 */
	private HashMap<String, String> attributes = new HashMap<String, String>();

	public DataItem(HashMap<String, String> attributes)
	{
		this.attributes = attributes;
	}

	public Object GetAttributeValue(String attributeName) {
		return attributes.get(attributeName);
	}

	public String getObjectId() {
		return attributes.get("id");
	}

	public String getTypeCategory() {
		return attributes.get("typecategory");
	}

	public String getType() {
		return attributes.get("type");
	}

	public String getName() {
		return attributes.get("name");
	}

	public String getInternalName() {
		return attributes.get("internalname");
	}

	public String getRevision() {
		return attributes.get("revision");
	}

	public String getFilename() {
		return attributes.get("filename");
	}

	public String getAccess() {
		return attributes.get("access");
	}

	public boolean IsFolder() {
		return "true".equalsIgnoreCase(attributes.get("isfolder"));
	}

	/**
	 * Compares the object's locker with the given user name.
	 */
	public LockedStatusEnum IsLocked(String user) {
		String locker = attributes.get("locker");
		// A missing or empty locker means unlocked. Otherwise only an exact, case-sensitive match
		// counts as the current user's lock, so locker "u1" against user "U1" gives
		// LockedByOtherUser.
		if(null == locker || locker.isEmpty())
		{
			return LockedStatusEnum.NotLocked;
		}
		return locker.equals(user) ? LockedStatusEnum.LockedByCurrentUser : LockedStatusEnum.LockedByOtherUser;
	}
}
