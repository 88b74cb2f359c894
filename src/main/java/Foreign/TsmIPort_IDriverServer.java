/*
 * Turns a Begin call into a trigger, records it, passes it to Messager.Handle and returns the long
 * result that the handler left in the trigger.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmSupervisor.TsmRecorder;

class TsmIPort_IDriverServer extends TsmInterfacePort implements IDriverServer
{
	public TsmIPort_IDriverServer(TsmBase oParent)
	{
		this.TsmName = "IDriverServer";
		this.TsmParent = oParent;
	}

	public long Begin(int iPar)
	{
		TsmTrigger_IDriverServer___Begin tt = new TsmTrigger_IDriverServer___Begin(iPar);
		TsmRecorder.AddCall("Begin", Source, Messager);
		tt.PortId = PortId;
		tt.IsForeign = Source == null;
		Messager.Handle(tt);
		// Read after Handle returns, so the handler must set _RetVal during that call; otherwise 0
		// comes back.
		return tt._RetVal;
	}
}
