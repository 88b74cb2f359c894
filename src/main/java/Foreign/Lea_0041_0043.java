/*
 * Idle leaf of the DriverClassFsm machine. It accepts only command 3 (Begin) on port 39, which
 * carries an int iPar. ExecuteTrigger routes it to pp_Driver___Begin, which requests transition 46
 * to Beginning. ExecuteTransition enters this state through AtEntry and Initial for index 45,
 * raised by Ini_0041_0042's Initial, and for 47, raised by Beginning's Initial. It returns true
 * for 46. So a Begin trigger traces as Idle, 46, Beginning, 47, then Idle again.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmTransition;

class Lea_0041_0043 extends TsmLeaf  // Idle
{	

	public Lea_0041_0043( TsmBase oParent )
	{	
		TsmName = "Idle";
		TsmParent = oParent;

		mNrTransitions = 1;
		mTransitions = new TsmTransition[mNrTransitions];
		mTransitions[0] = new TsmTransition( 46, "( DriverClassFsm >> Idle ) => ( DriverClassFsm >> Beginning ) : pp_Driver->Begin" );
	}


    /**
     * Entry for index 45, the start-up path from the initial pseudo state: marks the state
     * visited, then sets Action OK.
     */
    public void Tra_0041_0045( TsmHandler oActionHandler )
	{		
		AtEntry( oActionHandler );
		Initial( oActionHandler );
	}

	public void Initial( TsmHandler oActionHandler )
	{
		oActionHandler.Action = TsmHandlerAction.OK;	
    }

    /**
     * Entry for index 47, which Beginning requests on its own as soon as it is entered.
     */
    public void Tra_0041_0047( TsmHandler oActionHandler )
	{		
		AtEntry( oActionHandler );
		Initial( oActionHandler );
	}

    public void pp_Driver___Begin( int iPar, TsmHandler oActionHandler )
	{
		// Begin selects transition 46, sets bTaken and marks the transition visited; Lea_0041_0044
		// handles 46 by entering Beginning.
		oActionHandler.Action = TsmHandlerAction.TRANSITION;	
		oActionHandler.Index = 46;
		oActionHandler.bTaken = true;
		mTransitions[0].bVisit = true;
    }

	public void AtEntry( TsmHandler oActionHandler )
	{
		bVisit = true;
	}

	/**
	 * Example: (39, 3) gives OK, while (39, 1) or (20, 3) give NOK.
	 */
	public int GetProspect( int lpPortId, int lCmdId )
	{
		switch( lpPortId )
		{
			case 39:
			{
				switch( lCmdId )
				{
					case 3:  //  Begin
					{
						return( TsmProspect.OK );
					}

					default:
					{
						break;
					}
				}

				break;
			}

			default:
			{
				break;
			}
		}

		return( TsmProspect.NOK );
	}

 	public void ExecuteTrigger( TsmHandler oHandler )
	{
		switch( oHandler.Trigger.PortId )
		{
			case 39:
			{
				switch( oHandler.Trigger.Command )
				{
					case 3:  //  Begin
					{
						TsmTrigger_IDriverServer___Begin lTrigger = ((TsmTrigger_IDriverServer___Begin)oHandler.Trigger);
						pp_Driver___Begin( lTrigger.iPar, oHandler );
						return;
					}

					default:
					{
						// Port 39 with a command other than 3 is refused with NOK.
						oHandler.Action = TsmHandlerAction.NOK;
						return;
					}
				}
	        }

			default:
			{
				break;
			}
		}

		oHandler.Action = TsmHandlerAction.NOK;
	}

	public boolean ExecuteTransition( TsmHandler oHandler )
	{
		boolean bHigher = false;

		switch( oHandler.Index )
		{
			case 45:
				Tra_0041_0045( oHandler );
				break;

			case 46:
				{
				 // Begin
				bHigher = true;
				}
				break;

			case 47:
				Tra_0041_0047( oHandler );
				break;

			default:
				// Indices outside 45 to 47 throw TsmException.
				throw new TsmException( "Unknown Index " + oHandler.Index );
		}

		return( bHigher );
	}
}
