/*
 * Builds the state machine named DriverServerPsm with one region, Reg_0095_0096, created with this
 * machine passed in, declares zero transitions, and sets bVisit on entry.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;

//	States


class Fsm_0093_0095   extends TsmFsm
{
	private Reg_0095_0096 oReg_0095_0096;

	public Fsm_0093_0095(TsmBase oParent)
	{
			TsmName	    = "DriverServerPsm";
			TsmParent		= oParent;

			oReg_0095_0096	= new Reg_0095_0096(this);
			mRegions.add(oReg_0095_0096);

			mNrTransitions		= 0;
	}

		
		@Override
	public void	AtEntry(TsmHandler oHandler)
	{
			bVisit	= true;
	}
	
}
