/*
 * Describes one program call: the program name, the function to run and its arguments. The
 * propOrder writes "args" before "programname" and "functionname", whatever order the fields are
 * declared in.
 */
package ds.enovia.apps.msf.BusinessObjects.ExecuteJPO;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(propOrder = { "args", "programname", "functionname" })
public class jpo{
		// The names default to empty strings, while the arguments stay null until they are set.
		private String programname = "";
	    private String functionname = "";
	    private args argument = null;
		
	    @XmlElement(name = "programname")
		public void setprogramname(String programname) {
			this.programname = programname;
		}
		
		public String getprogramname() {
			return programname;
		}

		@XmlElement(name = "functionname")
		public void setfunctionname(String functionname) {
			this.functionname = functionname;
		}
		
		public String getfunctionname() {
			return functionname;
		}

		@XmlElement(name = "args")
		public void setargs(args argument) {
			this.argument = argument;
		}
		
		public args getargs() {
			return argument;
		}
}
