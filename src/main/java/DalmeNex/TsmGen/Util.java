package DalmeNex.TsmGen;

public class Util {

	// true for a null or empty string
	
	public static boolean IsNullOrEmpty( String s ) {
		return s == null || s.isEmpty();
	}
}
