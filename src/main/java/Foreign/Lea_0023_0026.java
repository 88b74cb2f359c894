/*
 * Starting leaf paired with Lea_0023_0025. It is entered when that Idle's Start raises index 28,
 * running AtEntry then Initial. It waits for command 2 on port 21 only. ExecuteTrigger casts that
 * trigger and passes its dPar to rp_Driver___CbBegin, which asks for transition 29 back to Idle.
 * ExecuteTransition answers true for 29, the way out.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmTransition;

class Lea_0023_0026 extends TsmLeaf  // Starting
{	

	public Lea_0023_0026( TsmBase oParent )
	{	
		TsmName = "Starting";
		TsmParent = oParent;

		mNrTransitions = 1;
		mTransitions = new TsmTransition[mNrTransitions];
		mTransitions[0] = new TsmTransition( 29, "( CtlrClassFsm >> Starting ) => ( CtlrClassFsm >> Idle ) : rp_Driver->CbBegin" );
	}


	public void Initial( TsmHandler oActionHandler )
	{
		oActionHandler.Action = TsmHandlerAction.OK;	
    }

    /**
     * Entry for index 28: marks the state visited, then sets Action OK.
     */
    public void Tra_0023_0028( TsmHandler oActionHandler )
	{		
		AtEntry( oActionHandler );
		Initial( oActionHandler );
	}

    public void rp_Driver___CbBegin( double dPar, TsmHandler oActionHandler )
	{
		// Every CbBegin selects index 29 with bTaken set, and Lea_0023_0025 re-enters Idle on that
		// index.
		oActionHandler.Action = TsmHandlerAction.TRANSITION;	
		oActionHandler.Index = 29;
		oActionHandler.bTaken = true;
		mTransitions[0].bVisit = true;
    }

	public void AtEntry( TsmHandler oActionHandler )
	{
		bVisit = true;
	}

	/**
	 * Only (21, 2) returns OK; for example (21, 1) returns NOK.
	 */
	public int GetProspect( int lpPortId, int lCmdId )
	{
		switch( lpPortId )
		{
			case 21:
			{
				switch( lCmdId )
				{
					case 2:  //  CbBegin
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
			case 21:
			{
				switch( oHandler.Trigger.Command )
				{
					case 2:  //  CbBegin
					{
						TsmTrigger_ICbDriverServer___CbBegin lTrigger = ((TsmTrigger_ICbDriverServer___CbBegin)oHandler.Trigger);
						rp_Driver___CbBegin( lTrigger.dPar, oHandler );
						return;
					}

					default:
					{
						// An unknown command on port 21 is refused with NOK.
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
			case 28:
				Tra_0023_0028( oHandler );
				break;

			case 29:
				{
				 // CbBegin
				bHigher = true;
				}
				break;

			default:
				// Indices other than 28 and 29 raise TsmException.
				throw new TsmException( "Unknown Index " + oHandler.Index );
		}

		return( bHigher );
	}
}
