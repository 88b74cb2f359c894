/*
 * Trigger that carries the double argument of one CbBegin call and passes 2 to TsmTrigger.
 */
package Foreign;

import DalmeNex.TsmGen.TsmTrigger;

class TsmTrigger_ICbDriverServer___CbBegin extends TsmTrigger 
{ 
 	public TsmTrigger_ICbDriverServer___CbBegin(double dPar) 
	{ 
		super(2); 
		this.dPar = dPar; 
	} 

 	public double dPar; 
}
