/*
 * Initial pseudostate with a single outgoing transition, index 27, to Idle. Initial hands the
 * handler that index as a TRANSITION and marks the transition visited, and ExecuteTransition
 * accepts only that index.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmPseudo;
import DalmeNex.TsmState.TsmTransition;

//	States


class Ini_0023_0024   extends TsmPseudo
{
	public Ini_0023_0024(TsmBase oParent)
	{
			TsmName	    = "InitialState";
			TsmParent		= oParent;

		mNrTransitions	= 1;
		mTransitions	= new TsmTransition[1];
		mTransitions[0] = new TsmTransition(27,"( CtlrClassFsm >> InitialState ) => ( CtlrClassFsm >> Idle )");
	}

		
		@Override
	public void	Initial(TsmHandler oHandler)
	{
		oHandler.Action	= TsmHandlerAction.TRANSITION	;
		// This index must match both the transition built in the constructor and the switch case.
		oHandler.Index	= 27				;

		mTransitions[0].bVisit = true;
	}
	
		@Override
	public void	AtEntry(TsmHandler oHandler)
	{
			bVisit	= true;
	}
	
		@Override
	public boolean	ExecuteTransition(TsmHandler oHandler)
	{
		boolean bHigher = false;

		switch ( oHandler.Index )
		{			
		case 27	:bHigher=true;
break;
		default	:
			// Any index other than 27 throws, so the handler must still carry the index set in
			// Initial.
			throw new TsmException("Unknown Index " + oHandler.Index);
		}

		return bHigher;
	}
}
