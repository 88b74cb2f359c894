/*
 * Idle leaf of a CtlrClassFsm instance that waits for one trigger, command 1 on port 7.
 * GetProspect says in advance whether a port and command pair would be accepted. ExecuteTrigger
 * sends that trigger to pp_User___Start, which requests transition 15 to Starting.
 * ExecuteTransition enters this state for indices 14 and 16 by running AtEntry and then Initial,
 * and returns true for 15, the departure. Index 16 is the one Lea_0010_0013 raises on CbBegin.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmTransition;

class Lea_0010_0012 extends TsmLeaf  // Idle
{	

	public Lea_0010_0012( TsmBase oParent )
	{	
		TsmName = "Idle";
		TsmParent = oParent;

		mNrTransitions = 1;
		mTransitions = new TsmTransition[mNrTransitions];
		mTransitions[0] = new TsmTransition( 15, "( CtlrClassFsm >> Idle ) => ( CtlrClassFsm >> Starting ) : pp_User->Start" );
	}


    /**
     * Entry for transition 14: marks the state visited, then Initial leaves Action at OK rather
     * than TRANSITION.
     */
    public void Tra_0010_0014( TsmHandler oActionHandler )
	{		
		AtEntry( oActionHandler );
		Initial( oActionHandler );
	}

	public void Initial( TsmHandler oActionHandler )
	{
		oActionHandler.Action = TsmHandlerAction.OK;	
    }

    public void pp_User___Start( Boolean bStart, TsmHandler oActionHandler )
	{
		// Reacts to Start by choosing transition 15. It sets bTaken and marks the stored
		// transition visited, and ExecuteTransition(15) then returns true.
		oActionHandler.Action = TsmHandlerAction.TRANSITION;	
		oActionHandler.Index = 15;
		oActionHandler.bTaken = true;
		mTransitions[0].bVisit = true;
    }

    public void Tra_0010_0016( TsmHandler oActionHandler )
	{		
		AtEntry( oActionHandler );
		Initial( oActionHandler );
	}

	public void AtEntry( TsmHandler oActionHandler )
	{
		bVisit = true;
	}

	/**
	 * Example: (7, 1) gives OK; (7, 2) or (8, 1) falls through to NOK.
	 */
	public int GetProspect( int lpPortId, int lCmdId )
	{
		switch( lpPortId )
		{
			case 7:
			{
				switch( lCmdId )
				{
					case 1:  //  Start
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
			case 7:
			{
				switch( oHandler.Trigger.Command )
				{
					case 1:  //  Start
					{
						TsmTrigger_ICtlrServer___Start lTrigger = ((TsmTrigger_ICtlrServer___Start)oHandler.Trigger);
						pp_User___Start( lTrigger.bStart, oHandler );
						return;
					}

					default:
					{
						// On a known port, an unknown command is refused with NOK, the same as an
						// unknown port.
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
			case 14:
				Tra_0010_0014( oHandler );
				break;

			case 15:
				{
				 // Start
				bHigher = true;
				}
				break;

			case 16:
				Tra_0010_0016( oHandler );
				break;

			default:
				// Only indices 14, 15 and 16 belong to this state; any other raises TsmException.
				throw new TsmException( "Unknown Index " + oHandler.Index );
		}

		return( bHigher );
	}
}
