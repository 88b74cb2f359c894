/*
 * Trigger that carries the Start argument and passes 1 to TsmTrigger.
 */
package Foreign;

import DalmeNex.TsmGen.TsmTrigger;

class TsmTrigger_ICtlrServer___Start extends TsmTrigger 
{ 
 	public TsmTrigger_ICtlrServer___Start(Boolean bStart) 
	{ 
		super(1); 
		this.bStart = bStart; 
	} 

 	public Boolean bStart; 
	/**
	 * Set by whoever handles the trigger; TsmIPort_ICtlrServer.Start returns it.
	 */
	public int _RetVal; 
}
