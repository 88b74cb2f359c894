/*
 * Builds the state machine named CtlrServerPsm with one region, Reg_0074_0075, created with this
 * machine passed in, declares zero transitions, and sets bVisit on entry.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;

//	States


class Fsm_0072_0074   extends TsmFsm
{
	private Reg_0074_0075 oReg_0074_0075;

	public Fsm_0072_0074(TsmBase oParent)
	{
			TsmName	    = "CtlrServerPsm";
			TsmParent		= oParent;

			oReg_0074_0075	= new Reg_0074_0075(this);
			mRegions.add(oReg_0074_0075);

			mNrTransitions		= 0;
	}

		
		@Override
	public void	AtEntry(TsmHandler oHandler)
	{
			bVisit	= true;
	}
	
}
