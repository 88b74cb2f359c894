/*
 * Turns each CbStarted call into a trigger object carrying the float argument, records the call
 * with TsmRecorder, stamps the trigger with this port's PortId and hands it to Messager.Handle.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmSupervisor.TsmRecorder;

class TsmIPort_ICbCtlrServer extends TsmInterfacePort implements ICbCtlrServer
{
	public TsmIPort_ICbCtlrServer(TsmBase oParent)
	{
		this.TsmName = "ICbCtlrServer";
		this.TsmParent = oParent;
	}

	public void CbStarted(float fCbStart)
	{
		TsmTrigger_ICbCtlrServer___CbStarted tt = new TsmTrigger_ICbCtlrServer___CbStarted(fCbStart);
		TsmRecorder.AddCall("CbStarted", Source, Messager);
		tt.PortId = PortId;
		// True only when this port has no Source set.
		tt.IsForeign = Source == null;
		Messager.Handle(tt);
	}
}
