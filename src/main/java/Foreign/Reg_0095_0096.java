/*
 * Builds a region of three states and drives it: Initial enters the first state, ExecuteTransition
 * maps the handler's Index to one of four transition methods, and each transition sets
 * mCurrentState and runs the target state's handler. Three of the transitions first call a
 * function on the owner; GetProspect reports which port and command pairs the region accepts.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmRegion;
import DalmeNex.TsmState.TsmState;

class Reg_0095_0096 extends TsmRegion
{
	public Reg_0095_0096(TsmBase oParent) 
	{
		this.TsmName = "";
		this.TsmParent = oParent; 
		oIni_0096_0097 = new Ini_0096_0097(this);
		oLea_0096_0098 = new Lea_0096_0098(this);
		oLea_0096_0099 = new Lea_0096_0099(this);
		mNrStates = 3;
		mStates = new TsmState[mNrStates];
		mStates[0] = oIni_0096_0097;
		mStates[1] = oLea_0096_0098;
		mStates[2] = oLea_0096_0099;
	}

	public void Initial(TsmHandler oHandler) 
	{
		mbFinal = false;
		oHandler.Action = TsmHandlerAction.ENTER;
		oIni_0096_0097.ExecuteHandler(oHandler);
	}

	public void Tra_0096_0100(TsmHandler oHandler)
	{
		mCurrentState = oLea_0096_0098;
		mCurrentState.ExecuteHandler(oHandler);
	}

	/**
	 * The owner is cast to Cla_0082_0093, so any other owner type throws ClassCastException; the
	 * owner call runs before mCurrentState changes.
	 */
	public void Tra_0096_0102(TsmHandler oHandler)
	{
		((Cla_0082_0093)oHandler.Owner).Function_1006(oHandler);
		mCurrentState = oLea_0096_0098;
		mCurrentState.ExecuteHandler(oHandler);
	}

	public void Tra_0096_0103(TsmHandler oHandler)
	{
		((Cla_0082_0093)oHandler.Owner).Function_1007(oHandler);
		mCurrentState = oLea_0096_0098;
		mCurrentState.ExecuteHandler(oHandler);
	}

	/**
	 * This is the only transition that leads to the third state; the other three all end in the
	 * second state.
	 */
	public void Tra_0096_0101(TsmHandler oHandler)
	{
		((Cla_0082_0093)oHandler.Owner).Function_1019(oHandler);
		mCurrentState = oLea_0096_0099;
		mCurrentState.ExecuteHandler(oHandler);
	}

	/**
	 * For example, port -1 with command 102 or 103 gives OK, port 94 needs command 3, and any
	 * other port gives NOK.
	 */
	public int GetProspect(int PortId, int Command) 
	{
		switch(PortId)
	 	{
	 		case -1:	
	 			switch(Command)
	 			{
	 				case 102:	 return TsmProspect.OK;
	 				case 103:	 return TsmProspect.OK;
	 				default:	 return TsmProspect.NOK;
	 			}
	 		case 94:	
	 			switch(Command)
	 			{
	 				case 3:	 return TsmProspect.OK;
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
			case 100:	Tra_0096_0100(oHandler); break;
			case 101:	Tra_0096_0101(oHandler); break;
			case 102:	Tra_0096_0102(oHandler); break;
			case 103:	Tra_0096_0103(oHandler); break;
			// Indexes outside 100 to 103 throw, so every normal return yields false.
			default: throw new TsmException("Unknown Index " + oHandler.Index);
		}
		return bHigher;
	}

	private Ini_0096_0097 oIni_0096_0097 ;
	private Lea_0096_0098 oLea_0096_0098 ;
	private Lea_0096_0099 oLea_0096_0099 ;
}
