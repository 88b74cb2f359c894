/*
 * Driver component that serves a driver interface and answers through a callback port, with one
 * child state machine handling all triggers. Function_1013 unpacks a Begin trigger, computes the
 * reply with Function_1012 and writes it back into the trigger, while Function_1001 sends CbBegin
 * to the caller. It has a single PS messager, so TsmConnect sets no queue.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPSPort;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmGen.TsmTrigger;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;

class Cla_0036_0038 extends TsmClass
{
    // Constructor

    public Cla_0036_0038(TsmBase oParent, String sInstanceName)
    {
        // Basic Tsm inits
        TsmName = sInstanceName;
        TsmParent = oParent;

        // Create children Fsm

        oFsm_0038_0040 = new Fsm_0038_0040(this);

        // Interface Ports
        TsmPI__pp_Driver = new TsmIPort_IDriverServer(this);
        // Messagers
        mPSMessager = new TsmPSPort();
        // Container Information
        oFsms = new TsmFsm[1];
        oFsms[0] = oFsm_0038_0040;
    }

    public void Function_1001(TsmHandler Handler)
    {
        // Passes the literal 4.5. pp_Driver is null until SetRequiredInterface stores it.
        pp_Driver.CbBegin(4.5);
    }

    public long Function_1012(int iPar)
    {
       // Returns 55 whatever iPar is, so a Begin of 2 or 3 both get 55.
       return 55;
    }

    // Handles the Begin trigger and stores the result in it
    public void Function_1013(TsmHandler Handler)
    {
       TsmTrigger_IDriverServer___Begin Trigger = (TsmTrigger_IDriverServer___Begin) Handler.Trigger;
       int iPar = Trigger.iPar;
       // Goes through Handler.Owner rather than this, so the owner must be a Cla_0036_0038 and the
       // trigger a Begin trigger, or a cast throws ClassCastException.
       Trigger._RetVal = ((Cla_0036_0038)Handler.Owner).Function_1012(iPar);
    }

    @Override
    public void TsmInitialise(Object oParam1)
    {
        // Id 39 binds the provided driver port to the PS messager.
        TsmPI__pp_Driver.PortId = 39;
        TsmPI__pp_Driver.Messager = mPSMessager;
    }

    // Return a Provided Port
    @Override
    public TsmInterfacePort GetProvidedInterface(String sPortName)
    {
      if(sPortName.equals("pp_Driver")) return TsmPI__pp_Driver;
      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Driver > DriverComp > DriverClass )");
    }

    // Set or connect a Required Port
    @Override
    public void SetRequiredInterface(String sPortName, TsmInterfacePort oPort)
    {
        if(sPortName.equals("pp_Driver"))
        {
           // The required side is the callback type. A port of another type throws
           // ClassCastException.
           pp_Driver = (TsmIPort_ICbDriverServer)oPort;
           pp_Driver.Source = this;
           return;
        }
        throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Driver > DriverComp > DriverClass )");
    }

    @Override
    public void TsmConnect(Object oParam1)
    {
        mPSMessager.Target = this;
    }

    @Override
    public void TsmPrepare(Object oParam1)
    {
        TsmHandler Handler = new TsmHandler(this);
        Handler.Action = TsmHandlerAction.ENTER;
        oFsm_0038_0040.ExecuteHandler(Handler);
    }

    // Start Trigger
    @Override
    public void ExecuteTrigger(TsmTrigger oTrigger)
    {
        SnapCall = oTrigger.Snap();
        TsmHandler Handler = new TsmHandler(this, oTrigger);

        oFsm_0038_0040.ExecuteTriggerFsm(Handler);

        SnapCall = "";
        // Cleared only when ExecuteTriggerFsm returns normally.
        SnapState = null;
    }

    // Child state Machine
    private Fsm_0038_0040 oFsm_0038_0040;

    // Port Members
    private TsmIPort_IDriverServer TsmPI__pp_Driver;
    private TsmIPort_ICbDriverServer pp_Driver;

    // Messager Members
    private TsmPSPort mPSMessager;
}
