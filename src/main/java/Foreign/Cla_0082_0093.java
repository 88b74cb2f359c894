/*
 * Protocol class that is the counterpart of the driver client: it provides a driver server port
 * named "Port" and requires a callback port under the same name. Triggers go through
 * ExecuteTrigger to its single state machine. Function_1006 and Function_1007 call CbBegin on the
 * callback port with dPar (1.0) or 3.14. Function_1019 answers a Begin trigger by reading its
 * iPar, calling Function_1018 on the handler's owner and storing the return value in the trigger.
 * TsmInitialise sets port id 94 and the messager; TsmConnect only sets the messager's target.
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

class Cla_0082_0093 extends TsmProtocolClass {

   // private class members
   private Fsm_0093_0095               oFsm_0093_0095;
   /**
    * Provided driver server port returned for the name "Port".
    */
   private TsmIPort_IDriverServer      TsmPI__Port;
   /**
    * Required callback port; null until SetRequiredInterface binds it, so the CbBegin calls need
    * that wiring first.
    */
   private TsmIPort_ICbDriverServer    Port;
   private TsmPSPort                   mPSMessager;
   /**
    * CbBegin argument used by Function_1006.
    */
   private double                      dPar         = 1.0;
   /**
    * Value every Function_1018 call returns.
    */
   private long                        L10          = 55;

   // Constructors
   public Cla_0082_0093(TsmBase oParent, String sInstanceName) {
      TsmName = sInstanceName;
      TsmParent = oParent;
      oFsm_0093_0095 = new Fsm_0093_0095(this);
      TsmPI__Port = new TsmIPort_IDriverServer(this);
      mPSMessager = new TsmPSPort();

      oFsms = new TsmFsm[1];
      oFsms[0] = oFsm_0093_0095;
   }
   
   // Port methods
   @Override
   public TsmInterfacePort GetProvidedInterface(String sPortName) {
      if (sPortName.equals("Port")) {
         return TsmPI__Port;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Protocols > Driver > DriverServer )");
   }
   @Override
   public void SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface) {
      if (sPortName.equals("Port")) {
         // Throws ClassCastException unless the given port is a TsmIPort_ICbDriverServer; this
         // class becomes its Source.
         Port = (TsmIPort_ICbDriverServer) oProvidedInterface;
         Port.Source = this;
         return;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Protocols > Driver > DriverServer )");
   }

   // ExecuteTrigger
   @Override
   public void ExecuteTrigger(TsmTrigger oTrigger) {
      // SnapCall and SnapState are reset only when ExecuteTriggerFsm returns normally.
      SnapCall = oTrigger.Snap();            
      TsmHandler lHandler = new TsmHandler(this, oTrigger);
         oFsm_0093_0095.ExecuteTriggerFsm(lHandler);
      SnapCall = "";
      SnapState = null;
   }
   
   // Functions
   public void Function_1006(TsmHandler oHandler) {
      // "CbBegin" --> Port.CbBegin
      Port.CbBegin(dPar);
   }
   public void Function_1007(TsmHandler oHandler) {
      // "CbBeginMagic" --> Port.CbBegin
      Port.CbBegin(3.14);
   }
   /**
    * iPar is ignored; the result is always L10.
    */
   public long Function_1018(int iPar) {
      // "Public Operation" --> return
      return L10;
   }
   /**
    * The handler's trigger must be a TsmTrigger_IDriverServer___Begin and its Owner a
    * Cla_0082_0093, or a cast throws.
    */
   public void Function_1019(TsmHandler oHandler) {
      // "Public Operation" --> Call.Offer
      TsmTrigger_IDriverServer___Begin lTrigger = (TsmTrigger_IDriverServer___Begin) oHandler.Trigger;
      int iPar = lTrigger.iPar;
      // Example: a Begin trigger with iPar 101 ends with _RetVal 55, the initial L10.
      lTrigger._RetVal = ((Cla_0082_0093) oHandler.Owner).Function_1018(iPar);
   }


   // Initialisation
   @Override
   public void TsmInitialise(Object oObject) {
      // Unlike the driver client, no queue is attached to this messager in TsmConnect.
      TsmPI__Port.PortId = 94;
      TsmPI__Port.Messager = mPSMessager;
   }
   @Override
   public void TsmConnect(Object oObject) {
      mPSMessager.Target = this;
   }
   @Override
   public void TsmPrepare(Object oObject) {
      // Posiotionnements
      TsmHandler lHandler = new TsmHandler(this);
      lHandler.Action = TsmHandlerAction.ENTER;
      oFsm_0093_0095.ExecuteHandler(lHandler);
   }

}
