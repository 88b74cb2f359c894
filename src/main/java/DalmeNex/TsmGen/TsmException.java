/*
 * Unchecked exception for state-machine errors; the message constructor also logs its text through
 * Tsm.Log.
 */
package DalmeNex.TsmGen;

public class TsmException extends RuntimeException {

	public TsmException() {
	}
	
	public TsmException( String s ) {
		super(s);
		Tsm.Log(s);
	}

}
