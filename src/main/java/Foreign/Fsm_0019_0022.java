/*
 * Builds the state machine named CtlrClassFsm with one region, Reg_0022_0023, created with this
 * machine passed in, declares zero transitions, and sets bVisit on entry.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;

//	States


class Fsm_0019_0022   extends TsmFsm
{
	private Reg_0022_0023 oReg_0022_0023;

	public Fsm_0019_0022(TsmBase oParent)
	{
			TsmName	    = "CtlrClassFsm";
			TsmParent		= oParent;

			oReg_0022_0023	= new Reg_0022_0023(this);
			mRegions.add(oReg_0022_0023);

			mNrTransitions		= 0;
	}

		
		@Override
	public void	AtEntry(TsmHandler oHandler)
	{
			bVisit	= true;
	}
	
}
