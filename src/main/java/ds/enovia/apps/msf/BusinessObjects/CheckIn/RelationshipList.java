package ds.enovia.apps.msf.BusinessObjects.CheckIn;

/**
 * The relationships of a check-in; written empty, as a single document has none.
 */
public class RelationshipList
{
}
