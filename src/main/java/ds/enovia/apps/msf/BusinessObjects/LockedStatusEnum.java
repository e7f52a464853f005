/*
 * Who holds the lock on an object, relative to the current user.
 */
package ds.enovia.apps.msf.BusinessObjects;

public enum LockedStatusEnum
{
	NotLocked,
	LockedByCurrentUser,
	LockedByOtherUser
}
