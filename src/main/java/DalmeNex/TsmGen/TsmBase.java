/*
 * Gives each state-machine element a name and an optional parent, and builds a readable path name
 * by walking parent links up to the root.
 */
package DalmeNex.TsmGen;

import DalmeNex.TsmState.TsmSubFsm;

public class TsmBase {

	public TsmBase TsmParent = null;
	public String TsmName = "";
	
	// internal
	
	public String TotalName() {		
		String s = "";
		if ( TsmParent != null ) {
			s = TsmParent.TotalName();
			
			// spacing before '>', but not if previous ends on '>' 
			
			String p = s.substring( s.length()-1, s.length() );
			if( ! p.equals( ">" ) )
				s += " ";
			s += ">";
			if ( ! Util.IsNullOrEmpty( TsmName ) )
					s += " ";
		}
		// Children of a sub-machine state get braces, e.g. parent "A" and name "B" give "A > {B}".
		if( TsmParent instanceof TsmSubFsm )
			return s+"{"+TsmName+"}";
		return s+TsmName;
	}
	
	public String FullName() {
		return "( "+TotalName()+" )";
	}

}
