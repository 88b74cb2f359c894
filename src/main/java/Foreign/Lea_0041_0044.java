/*
 * Beginning leaf of DriverClassFsm, which does not stay active. Entering it through index 46,
 * raised by Idle on Begin, runs AtEntry and then Initial. Initial at once requests transition 47
 * back to Idle without any trigger.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmTransition;

class Lea_0041_0044 extends TsmLeaf  // Beginning
{	

	public Lea_0041_0044( TsmBase oParent )
	{	
		TsmName = "Beginning";
		TsmParent = oParent;

		mNrTransitions = 1;
		mTransitions = new TsmTransition[mNrTransitions];
		mTransitions[0] = new TsmTransition( 47, "( DriverClassFsm >> Beginning ) => ( DriverClassFsm >> Idle )" );
	}


	/**
	 * The initial action.
	 */
	public void Initial( TsmHandler oActionHandler )
	{
		// Unlike the trigger handlers, this leaves bTaken untouched. Lea_0041_0043 receives index
		// 47 and re-enters Idle.
		oActionHandler.Action = TsmHandlerAction.TRANSITION;	
		oActionHandler.Index = 47;
		mTransitions[0].bVisit = true;
	}

    public void Tra_0041_0046( TsmHandler oActionHandler )
	{		
		AtEntry( oActionHandler );
		Initial( oActionHandler );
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
			case 46:
				Tra_0041_0046( oHandler );
				break;

			case 47:
				{
				 // initial
				bHigher = true;
				}
				break;

			default:
				// Only indices 46 and 47 are valid here; others throw TsmException.
				throw new TsmException( "Unknown Index " + oHandler.Index );
		}

		return( bHigher );
	}
}
