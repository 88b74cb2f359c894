/*
 * Builds the state machine named DriverClientPsm with one region, Reg_0085_0086, created with this
 * machine passed in, declares zero transitions, and sets bVisit on entry.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;

//	States


class Fsm_0083_0085   extends TsmFsm
{
	private Reg_0085_0086 oReg_0085_0086;

	public Fsm_0083_0085(TsmBase oParent)
	{
			TsmName	    = "DriverClientPsm";
			TsmParent		= oParent;

			oReg_0085_0086	= new Reg_0085_0086(this);
			mRegions.add(oReg_0085_0086);

			mNrTransitions		= 0;
	}

		
		@Override
	public void	AtEntry(TsmHandler oHandler)
	{
			bVisit	= true;
	}
	
}
