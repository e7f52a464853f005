/*
 * Maps one cadobject XML element to a flat set of string attributes describing a CAD file, the
 * business object it targets, its parent and its check-in options. JAXB reads and writes each
 * attribute through the annotated setter and the matching getter. Every field starts as an empty
 * string except selected, which starts as "true". An attribute missing from parsed XML therefore
 * keeps its default, and a freshly built object writes out every attribute. No setter checks or
 * converts its value, so flags such as selected or modified stay plain text.
 */
package ds.enovia.apps.msf.BusinessObjects.CheckIn;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

/**
 * propOrder names every property except autoname and maintainlock, and every property in this
 * class binds as an XML attribute.
 */
@XmlType( propOrder = {"busname","busrevision","bustype","cadid","checkincomment","designpolicy","dirname","filename","formatname","mx_type","modified","mxversion","name","parentid","parentname","parentrev","parenttype","seldepdoc","selected","targetrev","type"})
public class CADObject 
{
	
	// If autoname is set to null, it is left out of marshalled output; at its empty default it is
	// written as an empty attribute, and every other field behaves the same way.
	private String autoname = "";
	
	public String getAutoname() {
        return autoname;
    }
	
	@XmlAttribute(name = "autoname")
    public void setAutoname(String autoname) {
        this.autoname = autoname;
    }
	
	private String busname ="";
	
	public String getBusname() {
        return busname;
    }
	
	@XmlAttribute(name = "busname")
    public void setBusname(String busname) {
        this.busname = busname;
    }
	
	private String busrevision ="";
	
	public String getBusrevision() {
        return busrevision;
    }
	
	@XmlAttribute(name = "busrevision")
    public void setBusrevision(String busrevision) {
        this.busrevision = busrevision;
    }
	
	private String bustype ="";
	
	public String getBustype() {
        return bustype;
    }
	
	@XmlAttribute(name = "bustype")
    public void setBustype(String bustype) {
        this.bustype = bustype;
    }
	
	// Uses the same attribute name, cadid, as ActiveCadObject.
	private String cadid ="";
	
	public String getCadid() {
        return cadid;
    }
	
	@XmlAttribute(name = "cadid")
    public void setCadid(String cadid) {
        this.cadid = cadid;
    }
	
	// Because checkincomment is written as an attribute, JAXB escapes characters such as quotes
	// and ampersands in the comment text.
	private String checkincomment = "";
	
	public String getCheckincomment() {
        return checkincomment;
    }
	
	@XmlAttribute(name = "checkincomment")
    public void setCheckincomment(String checkincomment) {
        this.checkincomment = checkincomment;
    }
	
	private String designpolicy = "";
	
	public String getDesignpolicy() {
        return designpolicy;
    }
	
	@XmlAttribute(name = "designpolicy")
    public void setDesignpolicy(String designpolicy) {
        this.designpolicy = designpolicy;
    }
	
	// dirname and filename are separate attributes, and nothing here joins them into a path.
	private String dirname = "";
	
	public String getDirname() {
        return dirname;
    }
	
	@XmlAttribute(name = "dirname")
    public void setDirname(String dirname) {
        this.dirname = dirname;
    }
	
	private String filename= "";
	
	public String getFilename() {
        return filename;
    }
	
	@XmlAttribute(name = "filename")
    public void setFilename(String filename) {
        this.filename = filename;
    }
	
	private String formatname = "";
	
	public String getFormatname() {
        return formatname;
    }
	
	@XmlAttribute(name = "formatname")
    public void setFormatname(String formatname) {
        this.formatname = formatname;
    }
	
	// maintainlock, like autoname, is bound as an attribute but is not in the propOrder list
	// above.
	private String maintainlock= "";
	
	public String getMaintainlock() {
        return maintainlock;
    }
	
	@XmlAttribute(name = "maintainlock")
    public void setMaintainlock(String maintainlock) {
        this.maintainlock = maintainlock;
    }
	
	// modified is kept as text; it is not parsed into a date or a flag here.
	private String modified  = "";
	
	public String getModified() {
        return modified;
    }
	
	@XmlAttribute(name = "modified")
    public void setModified(String modified) {
        this.modified = modified;
    }
	
	// The getter and setter keep the underscore, so the JAXB property name is mx_type, the same
	// spelling propOrder uses.
	private String mx_type= "";
	
	public String getMx_type() {
        return mx_type;
    }
	
	@XmlAttribute(name = "mx_type")
    public void setMx_type(String mx_type) {
        this.mx_type = mx_type;
    }
	
	private String mxversion = "";
	
	public String getMxversion() {
        return mxversion;
    }
	
	@XmlAttribute(name = "mxversion")
    public void setMxversion(String mxversion) {
        this.mxversion = mxversion;
    }
	
	private String name = "";
	
	public String getName() {
        return name;
    }
	
	@XmlAttribute(name = "name")
    public void setName(String name) {
        this.name = name;
    }
	
	// The four parent attributes are stored separately and none is derived from another, so each
	// one has to be set on its own.
	private String parentid = "";
	
	public String getParentid() {
        return parentid;
    }
	
	@XmlAttribute(name = "parentid")
    public void setParentid(String parentid) {
        this.parentid = parentid;
    }
	
	private String parentname  = "";
	
	public String getParentname() {
        return parentname;
    }
	
	@XmlAttribute(name = "parentname")
    public void setParentname(String parentname) {
        this.parentname = parentname;
    }
	
	private String parentrev  = "";
	
	public String getParentrev() {
        return parentrev;
    }
	
	@XmlAttribute(name = "parentrev")
    public void setParentrev(String parentrev) {
        this.parentrev = parentrev;
    }
	
	private String parenttype = "";
	
	public String getParenttype() {
        return parenttype;
    }
	
	@XmlAttribute(name = "parenttype")
    public void setParenttype(String parenttype) {
        this.parenttype = parenttype;
    }
	
	private String seldepdoc  = "";
	
	public String getSeldepdoc() {
        return seldepdoc;
    }
	
	@XmlAttribute(name = "seldepdoc")
    public void setSeldepdoc(String seldepdoc) {
        this.seldepdoc = seldepdoc;
    }
	
	// selected is the only field that defaults to "true", so an object built in code, or parsed
	// from XML without a selected attribute, counts as selected; any other text is kept exactly as
	// given.
	private String selected = "true";
	
	public String getSelected() {
        return selected;
    }
	
	@XmlAttribute(name = "selected")
    public void setSelected(String selected) {
        this.selected = selected;
    }
	
	private String targetrev = "";
	
	public String getTargetrev() {
        return targetrev;
    }
	
	@XmlAttribute(name = "targetrev")
    public void setTargetrev(String targetrev) {
        this.targetrev = targetrev;
    }
	
	private String type  = "";
	
	public String getType() {
        return type;
    }
	
	@XmlAttribute(name = "type")
    public void setType(String type) {
        this.type = type;
    }
}
