/*
 * Builds the state machine named DriverClassFsm with one region, Reg_0052_0053, created with this
 * machine passed in, declares zero transitions, and sets bVisit on entry.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;

//	States


class Fsm_0050_0052   extends TsmFsm
{
	private Reg_0052_0053 oReg_0052_0053;

	public Fsm_0050_0052(TsmBase oParent)
	{
			TsmName	    = "DriverClassFsm";
			TsmParent		= oParent;

			oReg_0052_0053	= new Reg_0052_0053(this);
			mRegions.add(oReg_0052_0053);

			mNrTransitions		= 0;
	}

		
		@Override
	public void	AtEntry(TsmHandler oHandler)
	{
			bVisit	= true;
	}
	
}
