/*
 * Holds the arguments of a program call, and each array entry is written as its own "arg" element
 * through the CDATA adapter.
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteJPO;

import ds.enovia.apps.msf.BusinessObjects.CDATAAdpater;

import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

public class args{
    private String[] arg;
	
	public String[] getArg() {
		return arg;
	}
	
	@XmlJavaTypeAdapter(CDATAAdpater.class)
	public void setArg(String[] arg) {
		this.arg = arg;
	}
}
