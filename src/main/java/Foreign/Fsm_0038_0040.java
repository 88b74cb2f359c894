/*
 * Builds the state machine named DriverClassFsm with one region, Reg_0040_0041, created with this
 * machine passed in, declares zero transitions, and sets bVisit on entry.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;

//	States


class Fsm_0038_0040   extends TsmFsm
{
	private Reg_0040_0041 oReg_0040_0041;

	public Fsm_0038_0040(TsmBase oParent)
	{
			TsmName	    = "DriverClassFsm";
			TsmParent		= oParent;

			oReg_0040_0041	= new Reg_0040_0041(this);
			mRegions.add(oReg_0040_0041);

			mNrTransitions		= 0;
	}

		
		@Override
	public void	AtEntry(TsmHandler oHandler)
	{
			bVisit	= true;
	}
	
}
