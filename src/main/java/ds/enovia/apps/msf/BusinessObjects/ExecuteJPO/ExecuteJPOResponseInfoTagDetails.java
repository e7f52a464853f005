/*
 * Reads the "Details" document carried in an executeJPO reply and turns its data items into maps,
 * one for display and one for follow-up actions. getDisplayDataItems builds one text row per item
 * in the caller's column order. Each row derives its icon and its allowed file actions from folder
 * status, the access string and the lock state. getQueryDataItems builds the parameters of the
 * next request for each item: folder navigation for the PLMNavigation contract, and check-out,
 * check-in/save or lock/unlock parameters through createActionQuery otherwise. Results are keyed
 * by object id, with type category as the fallback in the display and navigation paths.
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteJPO;

import ds.enovia.apps.msf.BusinessObjects.DataContractEnum;
import ds.enovia.apps.msf.BusinessObjects.DataItem;
import ds.enovia.apps.msf.BusinessObjects.DataItemsList;
import ds.enovia.apps.msf.BusinessObjects.LockedStatusEnum;
import ds.enovia.apps.msf.BusinessObjects.MSFSerializationBase;
import ds.enovia.apps.msf.BusinessObjects.Settings.GlobalSettings;
import ds.enovia.apps.msf.sharepoint.controller.ControllerBase;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

@XmlRootElement(name = "Details")
public class ExecuteJPOResponseInfoTagDetails extends MSFSerializationBase {

    private AttributeHeaderDetails attributeHeaderDetails;
    /**
     * Starts as an empty list so the getters still work on a document without "objectList". JAXB
     * replaces it when that element is present.
     */
    private DataItemsList  dataItemsList = new DataItemsList();

    public AttributeHeaderDetails getAttributeHeaderDetails() {
        return attributeHeaderDetails;
    }

    @XmlElement(name = "AttributeHeaderDetails")
    public void setAttributeHeaderDetails(AttributeHeaderDetails attributeHeaderDetails) {
        this.attributeHeaderDetails = attributeHeaderDetails;
    }

    public DataItemsList getDataItemsList() {
        return dataItemsList;
    }

    @XmlElement(name = "objectList")
    public void setDataItemsList(DataItemsList dataItemsList) {
        this.dataItemsList = dataItemsList;
    }

    /**
     * Returns one row of strings per data item, keyed by object id, or by type category when the
     * id is null or empty. An item with the same key as an earlier item overwrites that row, and
     * the HashMap keeps no item order. Each cell takes the position of its column in columns, and
     * an empty value becomes "-". The locked value is passed to each item's IsLocked to decide the
     * lock state.
     */
    public HashMap<String, ArrayList<String>> getDisplayDataItems(ArrayList<String> columns, String locked)
    {
        HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
        List<DataItem> m_listDataItem = this.dataItemsList.getM_listDataItem();
        String keyName = "";
        String key = "";
        DataItem dataItem = null;
        for (int i = 0; i < m_listDataItem.size(); i++)
        {
            ArrayList<String> rowList = new ArrayList<String>();
            dataItem = m_listDataItem.get(i);
            keyName = dataItem.getObjectId();
            if(keyName == null || keyName.isEmpty())
            {
                keyName = dataItem.getTypeCategory();
            }
            // to always add row in same order as of column order.
            Object[] colsArray = columns.toArray();
            for(int cols = 0; cols < colsArray.length; cols++)
            {
                key = colsArray[cols].toString();
                String value = "";
                if(ControllerBase.IconKey.equals(key))
                {
                    // A folder gets the folder icon, and any other item gets an icon chosen from
                    // its file name.
                    value = dataItem.IsFolder() ? ControllerBase.FolderIcon : ControllerBase.getIcon(dataItem.getFilename());
                }
                else if(ControllerBase.ItemTypeKey.equals(key))
                {
                    // get Access Status i.e. checkin/checkout/lock/unlock 
                    if(dataItem.IsFolder())
                    {
                        value ="Folder PLMNavigation";
                    }
                    else
                    {
                        String access = dataItem.getAccess();
                        // A missing or empty access string is logged and treated as "all", which
                        // offers the full set of actions.
                        if(null == access || access.isEmpty())
                        {
                            System.out.println("dataItem access is empty - "+dataItem.getName());
                            access = "all";
                        }
                        
                        LockedStatusEnum lockedStatus = dataItem.IsLocked(locked);
                        // With "all", CheckOut is always offered. An item that is not locked adds
                        // Lock. An item locked by this user adds CheckIn and Unlock. An item
                        // locked by someone else adds only CheckIn.
                        if(access.equals("all"))
                        {
                            if(lockedStatus.equals(LockedStatusEnum.NotLocked))
                            {
                                value = "File CheckOut Lock";
                            }
                            else if(lockedStatus.equals(LockedStatusEnum.LockedByCurrentUser))
                            {
                                value = "File CheckOut CheckIn Unlock";
                            }
                            else
                            {
                                value = "File CheckOut CheckIn";
                            }
                        }
                        else
                        {
                            // Otherwise an action is offered only when its word appears in the
                            // access string, in the order Unlock, Lock, CheckOut, CheckIn. For
                            // example, access "checkout,unlock" on an item locked by the current
                            // user gives "File Unlock CheckOut".
                            value = "File";
                            
                            if(access.contains("unlock") && lockedStatus.equals(LockedStatusEnum.LockedByCurrentUser))
                            {
                                value += " Unlock";
                            }
                            // remove all "unlock" so that only a standalone "lock" is matched
                            if(access.replaceAll("unlock", "").contains("lock") && lockedStatus.equals(LockedStatusEnum.NotLocked))
                            {
                                value += " Lock";
                            }
                            if(access.contains("checkout"))
                            {
                                value += " CheckOut";
                            }
                            if(access.contains("checkin"))
                            {
                                value += " CheckIn";
                            }
                        }
                    }
                }
                else
                {
                    // Any other column is read as the item attribute with that name, and its
                    // toString gives the cell text.
                    value = dataItem.GetAttributeValue(key).toString();
                }
                
                rowList.add(value.isEmpty() ? "-" : value);
            }
            
            map.put(keyName, rowList);
        }
        return map;
    }

    /**
     * Returns request parameters for each data item. For PLMNavigation, every item gets a map
     * keyed by object id or type category: folders carry what is needed to open them, and other
     * items carry only IsFolder. For any other contract, items are keyed by object id alone. A
     * null actionRow takes every item, while a given actionRow keeps only the first item with that
     * id and stops there.
     */
    public HashMap<String, HashMap<String, String>> getQueryDataItems(String dataContract, String actionRow,
            HashMap<String, String> keyFolderAttributes, String workingDirectory, String srpFilename)
    {
        HashMap<String, HashMap<String, String>> map = new HashMap<String, HashMap<String, String>>();
        List<DataItem> m_listDataItem = this.dataItemsList.getM_listDataItem();
        String keyName = "";
        HashMap<String, String> actionQuery = new HashMap<String, String>();
        DataItem dataItem = null;
        if(DataContractEnum.PLMNavigation.toString().equals(dataContract))
        {
            for (int i = 0; i < m_listDataItem.size(); i++)
            {
                dataItem = m_listDataItem.get(i);
                keyName = dataItem.getObjectId();
                if(keyName == null || keyName.isEmpty())
                {
                    keyName = dataItem.getTypeCategory();
                }
                if(dataItem.IsFolder() && dataContract.equals(DataContractEnum.PLMNavigation.toString()))
                {
                    actionQuery.put("DataContractEnum", DataContractEnum.PLMNavigation.toString());
                    actionQuery.put("TypeCategory", dataItem.getTypeCategory());
                    actionQuery.put("InternalName", dataItem.getInternalName());
                    actionQuery.put("Revision", dataItem.getRevision());
                    actionQuery.put("type", dataItem.getType());
                    actionQuery.put("IsFolder", dataItem.IsFolder() + "");
                    actionQuery.put("Name", dataItem.getName());
                }
                else
                {
                    actionQuery.put("IsFolder", dataItem.IsFolder() + "");
                }
                map.put(keyName, actionQuery);
                // A fresh map is created for the next item so each key holds its own parameters
                // instead of sharing one instance.
                actionQuery = new HashMap<String, String>();
            }
        }
        else
        {
            for (int i = 0; i < m_listDataItem.size(); i++)
            {
                keyName = m_listDataItem.get(i).getObjectId();
                if(null == actionRow || keyName.equals(actionRow))
                {
                    map.put(keyName, createActionQuery(m_listDataItem.get(i), dataContract, keyFolderAttributes, workingDirectory, srpFilename));
                    if(keyName.equals(actionRow))
                    {
                        break;
                    }
                }
            }
        }

        return map;
    }

    /**
     * Builds the parameter map for one item and contract. details is read at indexes 0 to 3 as
     * type, business type, policy and format. It defaults to a Word document set, and when
     * srpFilename is given it is looked up from that file's extension. A contract other than
     * Checkout, Checkin, Save, Lock or Unlock yields an empty map.
     */
    private HashMap<String, String> createActionQuery(DataItem dataItem, String dataContract,
            HashMap<String, String> keyFolderAttributes, String workingDirectory, String srpFilename)
    {
        HashMap<String, String> actionQuery = new HashMap<String, String>();
        List<String> details = new ArrayList<String>(Arrays.asList("msword", "MS Word Document", "Document Release", "doc"));
        if(srpFilename != null)
        {
            // For example, srpFilename "report.docx" looks up the details for ".docx".
            details = GlobalSettings.getDetailsAssociatedWithExtension("." + FilenameUtils.getExtension(srpFilename));
        }
        
        if(dataContract.equals("Checkout"))
        {
            actionQuery.put("DataContractEnum", DataContractEnum.CheckOut.toString());
            actionQuery.put("type", dataItem.getType());
            actionQuery.put("InternalName", dataItem.getInternalName());
            actionQuery.put("Revision", dataItem.getRevision());
            // Checkout requests a pre-checkout that does not lock the object and does not use
            // object metadata, writing into workingDirectory under the item's own file name.
            actionQuery.put("lock", "false");
            actionQuery.put("WorkingDirectory", workingDirectory);
			actionQuery.put("FileName", dataItem.getFilename());
			actionQuery.put("UseObjectMetaData", "false");
			actionQuery.put("CheckoutType", "precheckout");
            actionQuery.put("Name", dataItem.getName());
        }
        else if(dataContract.equals("Checkin") || dataContract.equals("Save"))
        {
            // Checkin and Save share one parameter set, sent as a PreCheckIn request that neither
            // locks the object nor keeps a lock.
            actionQuery.put("DataContractEnum", DataContractEnum.PreCheckIn.toString());
            actionQuery.put("bustype", details.get(1));
            actionQuery.put("AutoNamingKey", "false");
            actionQuery.put("lock", "false");
			actionQuery.put("UseObjectMetaData", "false");
			actionQuery.put("CheckoutType", "precheckin");
            actionQuery.put("designpolicy", details.get(2));
            actionQuery.put("RetainLockKey", "false");
            
            // No file name, or one that matches this item, reuses the existing object's name and
            // revision; otherwise a new object is named after the file.
            if(null == srpFilename || srpFilename.equals(dataItem.getFilename()))
            {
                actionQuery.put("busname", dataItem.getName());
                actionQuery.put("CommentKey", "TestComment");
                actionQuery.put("InternalName", dataItem.getName());
                actionQuery.put("Format", details.get(3));
                actionQuery.put("Revision", dataItem.getRevision());
            }
            else
            {
                // The new name is the file name up to its first dot, so "report.v2.docx" gives
                // "report", and it starts at revision "0".
                actionQuery.put("busname", srpFilename.substring(0, srpFilename.indexOf(".")));
                actionQuery.put("InternalName", srpFilename.substring(0, srpFilename.indexOf(".")));
                actionQuery.put("Revision", "0");
            }
            // The parent folder comes from the "Name", "Revision" and "type" entries of
            // keyFolderAttributes, which must be non-null here.
            actionQuery.put("ParentName", keyFolderAttributes.get("Name"));
            actionQuery.put("ParentRev", keyFolderAttributes.get("Revision"));
            actionQuery.put("ParentType", keyFolderAttributes.get("type"));
            actionQuery.put("WorkingDirectory", workingDirectory);
			actionQuery.put("filename", srpFilename);
			actionQuery.put("type", details.get(0));
        }
        else if(dataContract.equals("Lock") || dataContract.equals("Unlock"))
        {
            actionQuery.put("DataContractEnum", dataContract);
            actionQuery.put("type", dataItem.getType());
            actionQuery.put("InternalName", dataItem.getInternalName());
            actionQuery.put("Revision", dataItem.getRevision());
            // lock is "true" only for Lock and "false" for Unlock, and the contract string itself
            // is sent as DataContractEnum.
            actionQuery.put("lock", dataContract.equals("Lock") + "");
			actionQuery.put("FileName", dataItem.getFilename());
        }
        
        return actionQuery;
    }
}
