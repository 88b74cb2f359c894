/*
 * Carries one event for the machine as a port id and command number, plus a rendez-vous state that
 * Ready() moves from WAIT to READY, reporting an error through TsmRecorder when called in IDLE or
 * READY.
 */
package DalmeNex.TsmGen;

import DalmeNex.TsmSupervisor.TsmRecorder;

public class TsmTrigger {

	// override to contain function data
	
	public int PortId;
	public int Command;	
	public TsmRvState RvState = TsmRvState.IDLE;
	public boolean IsForeign = false;
	
	public TsmTrigger( int iCmd ) {
		Command = iCmd;
	}
	
	public void Ready() {

		switch( RvState ) {	
			case IDLE:
				TsmRecorder.SyncReturnError( "**** RENDEZ-VOUS IDLE ");
				break;
			case WAIT:
				RvState = TsmRvState.READY;
				break;
			case READY:
				TsmRecorder.SyncReturnError( "**** RENDEZ-VOUS READY " );
				break;
		}	
	}
	
	/**
	 * Port and command joined by a dot, e.g. port 2 command 7 gives " 2.7".
	 */
	public String Snap() {
		return " "+PortId+"."+Command;
	}
	
}
