/*
 * Protocol server for the controller interface whose provided port receives Start triggers, which
 * Function_1017 answers with Function_1016, while its required callback port carries CbStarted.
 * One child state machine handles every trigger, and a PS messager without a queue serves the
 * provided port.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPSPort;
import DalmeNex.TsmComponent.TsmProtocolClass;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmGen.TsmTrigger;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;

class Cla_0061_0072 extends TsmProtocolClass
{
    // Constructor

    public Cla_0061_0072(TsmBase oParent, String sInstanceName)
    {
        // Basic Tsm inits
        TsmName = sInstanceName;
        TsmParent = oParent;

        // Create children Fsm

        oFsm_0072_0074 = new Fsm_0072_0074(this);

        // Interface Ports
        TsmPI__Port = new TsmIPort_ICtlrServer(this);
        // Messagers
        mPSMessager = new TsmPSPort();
        // Container Information
        oFsms = new TsmFsm[1];
        oFsms[0] = oFsm_0072_0074;
    }

    public void Function_1004(TsmHandler Handler)
    {
        // Sends the fixed 3.14F. Port is null until SetRequiredInterface stores it.
        Port.CbStarted(3.14F);
    }

    public int Function_1016(Boolean bStart)
    {
       // Ignores bStart, so Start(true) and Start(false) both yield 83.
       return 83;
    }

    // Handles the Start trigger and stores the result in it
    public void Function_1017(TsmHandler Handler)
    {
       TsmTrigger_ICtlrServer___Start Trigger = (TsmTrigger_ICtlrServer___Start) Handler.Trigger;
       Boolean bStart = Trigger.bStart;
       // The owner must be a Cla_0061_0072 and the trigger a Start trigger, or a cast throws
       // ClassCastException.
       Trigger._RetVal = ((Cla_0061_0072)Handler.Owner).Function_1016(bStart);
    }

    @Override
    public void TsmInitialise(Object oParam1)
    {
        // Id 73 binds the provided controller port to the PS messager.
        TsmPI__Port.PortId = 73;
        TsmPI__Port.Messager = mPSMessager;
    }

    // Return a Provided Port
    @Override
    public TsmInterfacePort GetProvidedInterface(String sPortName)
    {
      if(sPortName.equals("Port")) return TsmPI__Port;
      // Any other name throws TsmException naming this class's model path.
      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Protocols > Ctlr > CtlrServer )");
    }

    // Set or connect a Required Port
    @Override
    public void SetRequiredInterface(String sPortName, TsmInterfacePort oPort)
    {
        if(sPortName.equals("Port"))
        {
           // Stored as the callback type. Another port type throws ClassCastException.
           Port = (TsmIPort_ICbCtlrServer)oPort;
           Port.Source = this;
           return;
        }
        throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Protocols > Ctlr > CtlrServer )");
    }

    @Override
    public void TsmConnect(Object oParam1)
    {
        // No queue is set here, unlike the classes that have a PC messager.
        mPSMessager.Target = this;
    }

    @Override
    public void TsmPrepare(Object oParam1)
    {
        TsmHandler Handler = new TsmHandler(this);
        Handler.Action = TsmHandlerAction.ENTER;
        oFsm_0072_0074.ExecuteHandler(Handler);
    }

    // Start Trigger
    @Override
    public void ExecuteTrigger(TsmTrigger oTrigger)
    {
        SnapCall = oTrigger.Snap();
        TsmHandler Handler = new TsmHandler(this, oTrigger);

        oFsm_0072_0074.ExecuteTriggerFsm(Handler);

        SnapCall = "";
        // Cleared only on normal return from ExecuteTriggerFsm.
        SnapState = null;
    }

    // Child state Machine
    private Fsm_0072_0074 oFsm_0072_0074;

    // Port Members
    private TsmIPort_ICbCtlrServer Port;
    private TsmIPort_ICtlrServer TsmPI__Port;

    // Messager Members
    private TsmPSPort mPSMessager;
}
