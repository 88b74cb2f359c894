package DalmeNex.TsmState;

import DalmeNex.TsmSupervisor.TsmRecorder;

public class TsmFsm extends TsmCompound {

	public void ExecuteTriggerFsm( TsmHandler oHandler ) {
		
		ExecuteTrigger( oHandler );
		if ( ! oHandler.bTaken )
			TsmRecorder.UnhandledFunction( oHandler.Trigger.toString()
				+" @ " + TsmName + " (" + toString() + ")" );
	}
	
	// include triggerless transition @ transit (not in execute trigger for SubFsm)
	
	@Override
	public void ExecuteTriggerless( TsmHandler oHandler ) {
		oHandler.Action = TsmHandlerAction.QUIT;
	}
	
	// reset of FSM consists of a reverse and a forward phase

	public void TsmReset1( TsmHandler oHandler ) {
		AtExit( oHandler );
	}
	
	public void TsmReset2( TsmHandler oHandler ) {
		Initial( oHandler );
	}
	
	
	@Override
	public String TsmSnap() {
		return ":"+super.TsmSnap() ;
	}

}
