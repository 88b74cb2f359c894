/*
 * Builds the state machine named CtlrClassFsm with one region, Reg_0009_0010, created with this
 * machine passed in, declares zero transitions, and sets bVisit on entry.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;

//	States


class Fsm_0006_0009   extends TsmFsm
{
	private Reg_0009_0010 oReg_0009_0010;

	public Fsm_0006_0009(TsmBase oParent)
	{
			TsmName	    = "CtlrClassFsm";
			TsmParent		= oParent;

			oReg_0009_0010	= new Reg_0009_0010(this);
			mRegions.add(oReg_0009_0010);

			mNrTransitions		= 0;
	}

		
		@Override
	public void	AtEntry(TsmHandler oHandler)
	{
			bVisit	= true;
	}
	
}
