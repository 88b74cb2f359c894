/*
 * Turns each CbBegin call into a trigger object carrying the double argument, records the call
 * with TsmRecorder, stamps the trigger with this port's PortId and hands it to Messager.Handle.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmSupervisor.TsmRecorder;

class TsmIPort_ICbDriverServer extends TsmInterfacePort implements ICbDriverServer
{
	public TsmIPort_ICbDriverServer(TsmBase oParent)
	{
		this.TsmName = "ICbDriverServer";
		this.TsmParent = oParent;
	}

	public void CbBegin(double dPar)
	{
		TsmTrigger_ICbDriverServer___CbBegin tt = new TsmTrigger_ICbDriverServer___CbBegin(dPar);
		TsmRecorder.AddCall("CbBegin", Source, Messager);
		tt.PortId = PortId;
		// True only when this port has no Source set.
		tt.IsForeign = Source == null;
		Messager.Handle(tt);
	}
}
