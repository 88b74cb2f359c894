/*
 * Trigger that carries the float argument of one CbStarted call and passes 4 to TsmTrigger.
 */
package Foreign;

import DalmeNex.TsmGen.TsmTrigger;

class TsmTrigger_ICbCtlrServer___CbStarted extends TsmTrigger 
{ 
 	public TsmTrigger_ICbCtlrServer___CbStarted(float fCbStart) 
	{ 
		super(4); 
		this.fCbStart = fCbStart; 
	} 

 	public float fCbStart; 
}
