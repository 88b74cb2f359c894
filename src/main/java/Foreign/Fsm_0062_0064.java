/*
 * Builds the state machine named CtlrClientPsm with one region, Reg_0064_0065, created with this
 * machine passed in, declares zero transitions, and sets bVisit on entry.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;

//	States


class Fsm_0062_0064   extends TsmFsm
{
	private Reg_0064_0065 oReg_0064_0065;

	public Fsm_0062_0064(TsmBase oParent)
	{
			TsmName	    = "CtlrClientPsm";
			TsmParent		= oParent;

			oReg_0064_0065	= new Reg_0064_0065(this);
			mRegions.add(oReg_0064_0065);

			mNrTransitions		= 0;
	}

		
		@Override
	public void	AtEntry(TsmHandler oHandler)
	{
			bVisit	= true;
	}
	
}
