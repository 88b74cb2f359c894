/*
 * Controller component that serves a user port and calls a driver through a required port, routing
 * every trigger through its one child state machine. Setup runs in this order: construct,
 * TsmInitialise to number the ports, SetRequiredInterface and TsmConnect to wire them, then
 * TsmPrepare to enter the state machine before ExecuteTrigger runs. Function_1010 and
 * Function_1011 make the outgoing calls, then mark the trigger ready or call
 * TsmSupervisor.Abandon.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPCPort;
import DalmeNex.TsmComponent.TsmPSPort;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmGen.TsmTrigger;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmSupervisor.TsmIntQueue;
import DalmeNex.TsmSupervisor.TsmSupervisor;

class Cla_0017_0019 extends TsmClass
{
    // Members Functions and simple Variables
    private Boolean bCtrlStart = true;
    /**
     * Narrowed to float in Function_1011, so at its default of 0.0 the user receives 0.0f.
     */
    private double MyCtlrlCbPar;
    // Constructor

    public Cla_0017_0019(TsmBase oParent, String sInstanceName)
    {
        // Basic Tsm inits
        TsmName = sInstanceName;
        TsmParent = oParent;

        // Create children Fsm

        oFsm_0019_0022 = new Fsm_0019_0022(this);

        // Interface Ports
        TsmPI__pp_User = new TsmIPort_ICtlrServer(this);
        TsmPI__rp_Driver = new TsmIPort_ICbDriverServer(this);
        // Messagers
        mPSMessager = new TsmPSPort();
        mPCMessager = new TsmPCPort();
        // Container Information
        oFsms = new TsmFsm[1];
        oFsms[0] = oFsm_0019_0022;
    }

    public void Function_1010(TsmHandler Handler)
    {
       // bCtrlStart is true, so Begin receives 3; 4 would be sent only if the field were false.
       rp_Driver.Begin((bCtrlStart)?3:4);
       // Marks the current trigger ready only after Begin has returned.
       Handler.Trigger.Ready();
    }

    public void Function_1011(TsmHandler Handler)
    {
       pp_User.CbStarted((float)MyCtlrlCbPar);
       // The user callback goes out first, and only then is the supervisor told to abandon.
       TsmSupervisor.Abandon();
    }

    @Override
    public void TsmInitialise(Object oParam1)
    {
        // Ports 20 and 21 differ from the other controller's 7 and 8. The user port uses the PS
        // messager and the driver port uses the PC messager.
        TsmPI__pp_User.PortId = 20;
        TsmPI__pp_User.Messager = mPSMessager;
        TsmPI__rp_Driver.PortId = 21;
        TsmPI__rp_Driver.Messager = mPCMessager;
    }

    // Return a Provided Port
    @Override
    public TsmInterfacePort GetProvidedInterface(String sPortName)
    {
      if(sPortName.equals("pp_User")) return TsmPI__pp_User;
      if(sPortName.equals("rp_Driver")) return TsmPI__rp_Driver;
      // Any other name throws TsmException naming this class's model path, and null throws inside
      // equals.
      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Controller > ThrCtlrComp > CtlrClass )");
    }

    // Set or connect a Required Port
    @Override
    public void SetRequiredInterface(String sPortName, TsmInterfacePort oPort)
    {
        if(sPortName.equals("pp_User"))
        {
           // Stored as the callback type paired with the port returned under the same name. Any
           // other port type throws ClassCastException.
           pp_User = (TsmIPort_ICbCtlrServer)oPort;
           pp_User.Source = this;
           return;
        }
        if(sPortName.equals("rp_Driver"))
        {
           rp_Driver = (TsmIPort_IDriverServer)oPort;
           rp_Driver.Source = this;
           return;
        }
        throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Controller > ThrCtlrComp > CtlrClass )");
    }

    @Override
    public void TsmConnect(Object oParam1)
    {
        mPSMessager.Target = this;
        mPCMessager.Target = this;
        // Only the PC messager takes a queue, so oParam1 must be a TsmIntQueue.
        mPCMessager.setIntQueue( (TsmIntQueue) oParam1 );
    }

    @Override
    public void TsmPrepare(Object oParam1)
    {
        TsmHandler Handler = new TsmHandler(this);
        Handler.Action = TsmHandlerAction.ENTER;
        oFsm_0019_0022.ExecuteHandler(Handler);
    }

    // Start Trigger
    @Override
    public void ExecuteTrigger(TsmTrigger oTrigger)
    {
        SnapCall = oTrigger.Snap();
        TsmHandler Handler = new TsmHandler(this, oTrigger);

        oFsm_0019_0022.ExecuteTriggerFsm(Handler);

        SnapCall = "";
        // The snapshot state is cleared only when ExecuteTriggerFsm returns normally.
        SnapState = null;
    }

    // Child state Machine
    private Fsm_0019_0022 oFsm_0019_0022;

    // Port Members
    private TsmIPort_ICtlrServer TsmPI__pp_User;
    private TsmIPort_ICbCtlrServer pp_User;
    private TsmIPort_IDriverServer rp_Driver;
    private TsmIPort_ICbDriverServer TsmPI__rp_Driver;

    // Messager Members
    private TsmPSPort mPSMessager;
    private TsmPCPort mPCMessager;
}
