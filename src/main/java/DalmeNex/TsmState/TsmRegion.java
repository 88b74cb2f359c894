package DalmeNex.TsmState;

import DalmeNex.TsmGen.TsmException;

public class TsmRegion extends TsmState {

	protected int mNrStates = 0;
	protected TsmState[] mStates = null;
	protected TsmState mCurrentState = null;
	protected boolean mbFinal = false;
	
	// initial
	
	@Override
	public void Initial( TsmHandler oHandler ) {
		
		// no default initial, since execute handler already
		throw new TsmException( String.format("9600: Region without Initial state @ %s",this));
	}
	
	// trigger
	
	@Override
	public void ExecuteTrigger( TsmHandler oHandler ) {
		
		if ( mbFinal ) {
			oHandler.Action = TsmHandlerAction.FINAL;
			return;
		}

		// trigger will be handled by core, unless 
		// nok, whereby region is considered ready 
		// or guarded "true", which can be ok by upper fsm
		
		int Prospect = GetProspect( oHandler.Trigger.PortId, oHandler.Trigger.Command );
		switch( Prospect ) {
		
		case TsmProspect.NOK:
			oHandler.Action = TsmHandlerAction.NOK;
			return;
		
		case TsmProspect.ANY:
			if( (oHandler.Prospect & TsmProspect.OK) != 0 ) {
				oHandler.Action = TsmHandlerAction.NOK;
				return;
			}
			break;
		}
		
		mCurrentState.ExecuteTrigger( oHandler );

		mCurrentState.ExecuteHandler( oHandler );
		
		ExecuteHandler( oHandler );
		
		mbFinal = oHandler.Action == TsmHandlerAction.FINAL;
	}
	
	@Override
	public void ExecuteTriggerless( TsmHandler oHandler ) {
		// just go ...
	}

	
	// exit

	@Override
	public void AtExit( TsmHandler oHandler ) {
		if ( mCurrentState != null ) {
			mCurrentState.AtExit( oHandler );		
			Reset();
		}
	}
	
	public void Reset() {
		mCurrentState = null;
		mbFinal = false;
	}
	
	
	@Override
	public String TsmSnap() {
		if ( mCurrentState == null )
			return "";
		return mCurrentState.TsmSnap();
	}

	@Override
	public void TsmCheckVisit() {
		for( int i=0; i<mNrStates; i++ )
			mStates[i].TsmCheckVisit();
	}

}
