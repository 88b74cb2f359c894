/*
 * Protocol client for the controller interface that calls Start on a required port and keeps the
 * int result, with one child state machine handling triggers. Its provided port is the callback
 * side, bound to a PC messager whose queue comes from TsmConnect.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPCPort;
import DalmeNex.TsmComponent.TsmProtocolClass;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmGen.TsmTrigger;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmSupervisor.TsmIntQueue;

class Cla_0061_0062 extends TsmProtocolClass
{
    // Members Functions and simple Variables
    private int iRv = 0;
    // Constructor

    public Cla_0061_0062(TsmBase oParent, String sInstanceName)
    {
        // Basic Tsm inits
        TsmName = sInstanceName;
        TsmParent = oParent;

        // Create children Fsm

        oFsm_0062_0064 = new Fsm_0062_0064(this);

        // Interface Ports
        TsmPI__Port = new TsmIPort_ICbCtlrServer(this);
        // Messagers
        mPCMessager = new TsmPCPort();
        // Container Information
        oFsms = new TsmFsm[1];
        oFsms[0] = oFsm_0062_0064;
    }

    public void Function_1003(TsmHandler Handler)
    {
       // Start(true) overwrites iRv with its result; the server class Cla_0061_0072 computes 83
       // for Start through Function_1016, whatever the flag. Port is null until
       // SetRequiredInterface stores it.
       iRv = Port.Start(true);
    }

    @Override
    public void TsmInitialise(Object oParam1)
    {
        // Id 63 binds the callback port to the PC messager.
        TsmPI__Port.PortId = 63;
        TsmPI__Port.Messager = mPCMessager;
    }

    // Return a Provided Port
    @Override
    public TsmInterfacePort GetProvidedInterface(String sPortName)
    {
      if(sPortName.equals("Port")) return TsmPI__Port;
      // Only the name "Port" is known. Other names throw TsmException, and null throws inside
      // equals.
      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Protocols > Ctlr > CtlrClient )");
    }

    // Set or connect a Required Port
    @Override
    public void SetRequiredInterface(String sPortName, TsmInterfacePort oPort)
    {
        if(sPortName.equals("Port"))
        {
           // The required side is the controller interface itself, the opposite of the provided
           // callback port. Another type throws ClassCastException.
           Port = (TsmIPort_ICtlrServer)oPort;
           Port.Source = this;
           return;
        }
        throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Protocols > Ctlr > CtlrClient )");
    }

    @Override
    public void TsmConnect(Object oParam1)
    {
        mPCMessager.Target = this;
        // oParam1 must be a TsmIntQueue, or the cast throws.
        mPCMessager.setIntQueue( (TsmIntQueue) oParam1 );
    }

    @Override
    public void TsmPrepare(Object oParam1)
    {
        TsmHandler Handler = new TsmHandler(this);
        Handler.Action = TsmHandlerAction.ENTER;
        oFsm_0062_0064.ExecuteHandler(Handler);
    }

    // Start Trigger
    @Override
    public void ExecuteTrigger(TsmTrigger oTrigger)
    {
        SnapCall = oTrigger.Snap();
        TsmHandler Handler = new TsmHandler(this, oTrigger);

        oFsm_0062_0064.ExecuteTriggerFsm(Handler);

        SnapCall = "";
        // Cleared only when ExecuteTriggerFsm returns normally.
        SnapState = null;
    }

    // Child state Machine
    private Fsm_0062_0064 oFsm_0062_0064;

    // Port Members
    private TsmIPort_ICtlrServer Port;
    private TsmIPort_ICbCtlrServer TsmPI__Port;

    // Messager Members
    private TsmPCPort mPCMessager;
}
