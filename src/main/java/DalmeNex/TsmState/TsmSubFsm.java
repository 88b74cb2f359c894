/*
 * A state hosting a nested machine in oFsm and forwarding entry, triggers, exit and analysis to
 * it. After the nested machine handles a trigger, FINAL or QUIT makes this state run its
 * triggerless step, while an untaken trigger falls to ExecuteTriggerSubFsm. SwapFsms exchanges the
 * nested machine and rewires parent links.
 */
package DalmeNex.TsmState;

import DalmeNex.TsmGen.TsmBase;

public class TsmSubFsm extends TsmState {
	
	// actual fsm
	
	protected TsmFsm oFsm;

	// raised @ Trigger
	
	@Override
	public void ExecuteTrigger( TsmHandler oHandler ) {
		
		int ProspectSelf = GetProspect( oHandler.Trigger.PortId, oHandler.Trigger.Command ); 
		oHandler.Prospect |= ProspectSelf;
		
		// The nested machine first evaluates the trigger, then its dispatch loop carries out the
		// action that set.
		oFsm.ExecuteTrigger( oHandler );
		oFsm.ExecuteHandler( oHandler );

		if ( oHandler.Action == TsmHandlerAction.FINAL )
			ExecuteTriggerless( oHandler);
		
		else if ( oHandler.Action == TsmHandlerAction.QUIT )
			ExecuteTriggerless( oHandler);
		
		else if ( ! oHandler.bTaken )
			ExecuteTriggerSubFsm(oHandler);
	}
	
	// to be overruled
	
	public void ExecuteTriggerSubFsm( TsmHandler oHandler ) {
		// NOK by default
		oHandler.Action = TsmHandlerAction.NOK;
	}
	
	// initial
	
	@Override
	public void Initial( TsmHandler oHandler ) {

		// go
		
		oHandler.Action = TsmHandlerAction.ENTER;
		// Entering runs the nested machine's dispatch loop from ENTER, so its initial states are
		// reached recursively.
		oFsm.ExecuteHandler( oHandler );
		
		// check
		
		if ( oHandler.Action == TsmHandlerAction.FINAL )
			ExecuteTriggerless( oHandler);
		
		// Not else-if: ExecuteTriggerless may set QUIT, which this second check then handles.
		if ( oHandler.Action == TsmHandlerAction.QUIT )
			ExecuteTriggerless( oHandler);
		
	}

	// exit to be overruled
	
	public void AtMyExit( TsmHandler  oHandler ) {
		
	}
	
	
	// exit always @ transit
	
	@Override
	public void AtExit( TsmHandler  oHandler ) {
		// The nested machine exits before this state's own hook, so inner states leave first.
		oFsm.AtExit( oHandler );
		AtMyExit( oHandler );
	}
	
	// exchange the actual fsm, returns the previous one
	
	public TsmFsm SwapFsms( TsmFsm Target2Source ) {
		TsmFsm h = oFsm;
		
		// Parents are exchanged: the incoming machine hangs under the old one's parent, and the
		// returned machine takes the parent the incoming one had.
		TsmBase hp = oFsm.TsmParent;
		oFsm = Target2Source;
		h.TsmParent = Target2Source.TsmParent;
		oFsm.TsmParent = hp;
		
		return h;
	}
	
	
	
	@Override
	public String TsmSnap() {
		return TsmName+"+"+oFsm.TsmSnap();
	}

	@Override
	public void TsmCheckVisit() {
		oFsm.TsmCheckVisit();
	}
	
}
