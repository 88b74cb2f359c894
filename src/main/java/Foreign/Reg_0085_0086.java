/*
 * Builds a region of three states and drives it: Initial enters the first state, ExecuteTransition
 * routes the handler's Index to a transition method, and each transition sets mCurrentState to its
 * target and runs that state's handler with the same handler object.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmRegion;
import DalmeNex.TsmState.TsmState;

class Reg_0085_0086 extends TsmRegion
{
	public Reg_0085_0086(TsmBase oParent) 
	{
		this.TsmName = "";
		this.TsmParent = oParent; 
		oIni_0086_0087 = new Ini_0086_0087(this);
		oLea_0086_0088 = new Lea_0086_0088(this);
		oLea_0086_0089 = new Lea_0086_0089(this);
		// The array is sized from mNrStates, so it must hold at least three slots for the
		// assignments below.
		mNrStates = 3;
		mStates = new TsmState[mNrStates];
		mStates[0] = oIni_0086_0087;
		mStates[1] = oLea_0086_0088;
		mStates[2] = oLea_0086_0089;
	}

	public void Initial(TsmHandler oHandler) 
	{
		mbFinal = false;
		oHandler.Action = TsmHandlerAction.ENTER;
		oIni_0086_0087.ExecuteHandler(oHandler);
	}

	public void Tra_0086_0090(TsmHandler oHandler)
	{
		mCurrentState = oLea_0086_0088;
		mCurrentState.ExecuteHandler(oHandler);
	}

	/**
	 * Calls the owner first, cast to Cla_0082_0083, which throws ClassCastException for any other
	 * owner type; mCurrentState is still the old state during that call.
	 */
	public void Tra_0086_0091(TsmHandler oHandler)
	{
		((Cla_0082_0083)oHandler.Owner).Function_1005(oHandler);
		mCurrentState = oLea_0086_0089;
		mCurrentState.ExecuteHandler(oHandler);
	}

	public void Tra_0086_0092(TsmHandler oHandler)
	{
		mCurrentState = oLea_0086_0088;
		mCurrentState.ExecuteHandler(oHandler);
	}

	/**
	 * For example, port 84 with command 2 gives OK, but port 84 with command 91 gives NOK, since
	 * 91 is accepted only on port -1.
	 */
	public int GetProspect(int PortId, int Command) 
	{
		switch(PortId)
		{
			case -1:	
				switch(Command)
				{
					case 91:	 return TsmProspect.OK;
					default:	 return TsmProspect.NOK;
				}
			case 84:	
				switch(Command)
				{
					case 2:	 return TsmProspect.OK;
					default:	 return TsmProspect.NOK;
				}
			default: 
				return TsmProspect.NOK;
		}
	}

	public boolean ExecuteTransition(TsmHandler oHandler)
	{
		boolean bHigher = false;
		switch(oHandler.Index)
		{
			case 90:	Tra_0086_0090(oHandler); break;
			case 91:	Tra_0086_0091(oHandler); break;
			case 92:	Tra_0086_0092(oHandler); break;
			// Indexes other than 90, 91 and 92 throw, so every normal return yields false.
			default: throw new TsmException("Unknown Index " + oHandler.Index);
		}
		return bHigher;
	}

	private Ini_0086_0087 oIni_0086_0087 ;
	private Lea_0086_0088 oLea_0086_0088 ;
	private Lea_0086_0089 oLea_0086_0089 ;
}
