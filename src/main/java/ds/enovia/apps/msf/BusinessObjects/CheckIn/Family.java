package ds.enovia.apps.msf.BusinessObjects.CheckIn;

/**
 * The family of the checked-in structure; written empty, as a single document has none.
 */
public class Family
{
}
