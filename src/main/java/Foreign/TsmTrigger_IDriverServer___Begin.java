/*
 * Trigger that carries the Begin argument and passes 3 to TsmTrigger.
 */
package Foreign;

import DalmeNex.TsmGen.TsmTrigger;

class TsmTrigger_IDriverServer___Begin extends TsmTrigger 
{ 
 	public TsmTrigger_IDriverServer___Begin(int iPar) 
	{ 
		super(3); 
		this.iPar = iPar; 
	} 

 	public int iPar; 
	/**
	 * Set by whoever handles the trigger; TsmIPort_IDriverServer.Begin returns it.
	 */
	public long _RetVal; 
}
