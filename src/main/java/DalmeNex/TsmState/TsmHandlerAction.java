/*
 * Handler action codes, each a distinct power of two, so results from several regions can be ORed
 * together and tested by mask.
 */
package DalmeNex.TsmState;

public class TsmHandlerAction {
	
	// action type
	
	public static final int NONE = 0;
	public static final int NOK = 1;
	public static final int FINAL = 2;
	public static final int GUARD = 4;
	public static final int OK = 8;
	public static final int TRANSITION = 16;
	
	public static final int ENTER = 32;
	public static final int INITIAL = 64;
	public static final int ENTRYPOINT = 128;
	
	public static final int QUIT = 256;			// to subfsm
	public static final int EXITPOINT = 512;
	public static final int TACTRANSITION = 1024;

	// tools
	
	public static boolean hasTransition( int action ) {
		// True if either transition bit is set, e.g. OK|TRANSITION = 24 gives true.
		int v = TRANSITION | TACTRANSITION;
		if( (action & v ) != 0 )
			return true;
		return false;
	}
	
	public static boolean isFinalNok( int action ) {
		// Only the exact combination NOK|FINAL = 3 matches; 1 or 2 alone give false.
		int v = NOK | FINAL;
		if( action == v )
			return true;
		return false;
	}	
	
}
