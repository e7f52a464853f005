package ds.enovia.apps.msf.BusinessObjects;

/**
 * The contracts a request is built for and its reply is read as.
 */
public enum DataContractEnum
{
	/**
	 * NotSet has no reply class, so GenerateResponse returns null for it.
	 */
	NotSet,
	PreCheckIn,
	PostCheckIn,
	CheckOut,
	GetUserSettings,
	SetUserSettings,
	Lock,
	Unlock,
	PLMNavigation,
	Login
}
