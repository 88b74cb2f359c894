/*
 * Pseudo initial state of the DriverClassFsm machine, with one stored transition, index 45.
 * Initial fills the handler with a TRANSITION action and index 45 and marks that transition
 * visited. Lea_0041_0043 (Idle) then handles index 45 by running its own entry.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmPseudo;
import DalmeNex.TsmState.TsmTransition;

class Ini_0041_0042 extends TsmPseudo
{
	public Ini_0041_0042( TsmBase oParent )
	{	
		TsmName = "InitialState";
		TsmParent = oParent;

		mNrTransitions = 1;
		mTransitions = new TsmTransition[mNrTransitions];
		mTransitions[0] = new TsmTransition( 45, "( DriverClassFsm >> InitialState ) => ( DriverClassFsm >> Idle )" );
	}


	/**
	 * The initial action.
	 */
	public void Initial( TsmHandler oActionHandler )
	{
		oActionHandler.Action = TsmHandlerAction.TRANSITION;	
		oActionHandler.Index = 45;
		mTransitions[0].bVisit = true;
	}

	public void AtEntry( TsmHandler oActionHandler )
	{	
		bVisit = true;
	}

	public boolean ExecuteTransition( TsmHandler oHandler )
	{
		boolean bHigher = false;

		switch( oHandler.Index )
		{
			case 45:
				{
				 // initial
				bHigher = true;
				}
				break;

			default:
				// Only index 45 belongs to this state, so any other index raises a TsmException.
				throw new TsmException( "Unknown Index " + oHandler.Index );
		}

		return( bHigher );
	}
}
