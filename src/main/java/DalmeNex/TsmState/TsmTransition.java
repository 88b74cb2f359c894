/*
 * Holds a transition's number and from-to label, with a visit flag read by TsmState.TsmCheckVisit.
 */
package DalmeNex.TsmState;

public class TsmTransition {
	
	public boolean bVisit = false;
	public int Unr = -1;
	public String FromTo = "";
		
	public TsmTransition( int iUnr, String sFromTo ) {
		Unr = iUnr;
		FromTo = sFromTo;
	}
	
}
