package DalmeNex.TsmState;

public class TsmProspect {

	// how much trigger will cause to go @ state
	
	public static final int NOK = 0;		// 000
	public static final int OK = 1;			// 001
	
	public static final int GUARD = 4;		// 100 
	public static final int ANY = 16;
	
}
