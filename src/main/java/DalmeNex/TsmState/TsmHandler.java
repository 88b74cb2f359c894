/*
 * Mutable record passed down the state tree: callers fill Owner and Trigger, and states write back
 * Action, Prospect and bTaken.
 */
package DalmeNex.TsmState;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmGen.TsmTrigger;

public class TsmHandler {
	
	// default values
	
	public int Action = TsmHandlerAction.NONE;
	public int Index = -1;
	public int Prospect = TsmProspect.NOK;
	/**
	 * Stays false unless a state marks the trigger handled; TsmFsm then reports it as unhandled.
	 */
	public boolean bTaken = false;
	public TsmClass Owner;
	public TsmTrigger Trigger;
	public TsmSubFsm TacSubFsm;
	
	public TsmHandler() {
	}

	public TsmHandler( TsmClass oOwner ) {
		Owner = oOwner;
	}
	
	public TsmHandler( TsmClass oOwner, TsmTrigger oTrigger ) {
		Owner = oOwner;
		Trigger = oTrigger;
	}
	
}
