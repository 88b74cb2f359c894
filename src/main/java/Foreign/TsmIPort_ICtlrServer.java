/*
 * Turns a Start call into a trigger, records it, passes it to Messager.Handle and returns the int
 * result that the handler left in the trigger.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmSupervisor.TsmRecorder;

class TsmIPort_ICtlrServer extends TsmInterfacePort implements ICtlrServer
{
	public TsmIPort_ICtlrServer(TsmBase oParent)
	{
		this.TsmName = "ICtlrServer";
		this.TsmParent = oParent;
	}

	public int Start(Boolean bStart)
	{
		TsmTrigger_ICtlrServer___Start tt = new TsmTrigger_ICtlrServer___Start(bStart);
		TsmRecorder.AddCall("Start", Source, Messager);
		tt.PortId = PortId;
		tt.IsForeign = Source == null;
		Messager.Handle(tt);
		// Read after Handle returns, so the handler must set _RetVal during that call; otherwise
		// the field's default 0 comes back.
		return tt._RetVal;
	}
}
