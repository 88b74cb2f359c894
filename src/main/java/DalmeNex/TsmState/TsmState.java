/*
 * Base state supplying default hooks and a dispatch loop that drives a handler's action until it
 * settles. ExecuteHandler switches on the current action repeatedly: ENTER, ENTRYPOINT and INITIAL
 * call hooks expected to set a new action, while GUARD, OK, NOK, FINAL, QUIT, EXITPOINT and a
 * completed transition end the loop. Visit flags on the state and its transitions feed the
 * unvisited reports of TsmCheckVisit.
 */
package DalmeNex.TsmState;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmSupervisor.TsmRecorder;

public class TsmState extends TsmBase {
	
	/**
	 * TsmCheckVisit reports the state as unvisited while this stays false.
	 */
	public boolean bVisit = false;
	/**
	 * Count of mTransitions entries checked by TsmCheckVisit; must not exceed the array length.
	 */
	public int mNrTransitions = 0;
	public TsmTransition[] mTransitions = null;
	
	// initial & terminate
	
	public void AtEntry( TsmHandler oHandler ) {		
	}
	
	public void AtExit( TsmHandler oHandler ) {		
	}
	
	public void Initial( TsmHandler oHandler ) {
		// NoAction is skip
	}
	
	public void Entrypoint( TsmHandler oHandler ) {
		// NoAction is skip
	}
	
	// trigger
	
	public void ExecuteTrigger( TsmHandler oHandler ) {
		// NOK by default
		oHandler.Action = TsmHandlerAction.NOK;
	}
	
	public void ExecuteTriggerless( TsmHandler oHandler ) {
		// NOK by default
		oHandler.Action = TsmHandlerAction.NOK;
	}
	
	/**
	 * Returning true ends the dispatch loop; returning false without changing the action runs this
	 * again.
	 */
	public boolean ExecuteTransition( TsmHandler oHandler ) {
		return true;
	}
	
	public void ExecuteHandler( TsmHandler oHandler ) {
		boolean bReady = false;
		do {
			switch( oHandler.Action ) {
			
			case TsmHandlerAction.TACTRANSITION:
			case TsmHandlerAction.TRANSITION :
				bReady = ExecuteTransition( oHandler );
				break;
				
			case TsmHandlerAction.GUARD :
			case TsmHandlerAction.OK :
			case TsmHandlerAction.NOK :
				bReady = true;
				break;

			// The loop continues after ENTER, so Initial must replace the action for the loop to
			// end.
			case TsmHandlerAction.ENTER :
				AtEntry( oHandler );
				Initial( oHandler );
				break;
				
			case TsmHandlerAction.FINAL:
			case TsmHandlerAction.QUIT:
				ExecuteTriggerless( oHandler );
				bReady = true;
				break;
				
			case TsmHandlerAction.ENTRYPOINT :
				AtEntry( oHandler );
				Entrypoint( oHandler );
				break;
				
			case TsmHandlerAction.EXITPOINT :
				// An exit point is passed upward as a plain TRANSITION.
				oHandler.Action = TsmHandlerAction.TRANSITION;
				bReady = true;
				break;
				
			case TsmHandlerAction.INITIAL :
				Initial( oHandler );
				break;
				
			// Combined flags such as 9 land here and throw, since only single actions are handled.
			default :
				throw new TsmException( String.format("TsmHandlerAction '%s' @ '%s",oHandler.Action,this));
			}
			
		} while( ! bReady );
	}
	
	public int GetProspect( int PortId, int Command ) {
		return TsmProspect.NOK;
	}
	
	// analysis
	
	public String TsmSnap() {
		return TsmName;
	}
	
	public void TsmCheckVisit() {
		if( ! bVisit )
			TsmRecorder.UnvisitedState( FullName() );
		// Only the first mNrTransitions entries are read, so mTransitions may stay null when the
		// count is 0.
		for( int i=0; i<mNrTransitions; i++ )
				if( ! mTransitions[i].bVisit )
					TsmRecorder.UnvisitedTransition( FullName(), mTransitions[i].FromTo );
	}
	
}
