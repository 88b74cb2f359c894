/*
 * Protocol class that owns one state machine, provides a callback port under the name "Port" and
 * requires a driver server port under that same name. ExecuteTrigger wraps each trigger in a
 * handler and hands it to the state machine. Function_1005 calls Begin on the required port with
 * iBeginPar and keeps the result in lRv. TsmInitialise gives the provided port its id and
 * messager, TsmConnect points that messager at this object and a queue, and TsmPrepare runs an
 * ENTER handler on the state machine.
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

class Cla_0082_0083 extends TsmProtocolClass {

   // private class members
   private Fsm_0083_0085           oFsm_0083_0085;
   /**
    * Required driver port; null until SetRequiredInterface binds it, so Function_1005 needs that
    * wiring first.
    */
   private TsmIPort_IDriverServer  Port;
   /**
    * Provided callback port, created in the constructor and returned for the name "Port".
    */
   private TsmIPort_ICbDriverServer TsmPI__Port;
   private TsmPCPort               mPCMessager;
   /**
    * Result of the last Begin call, 0 before any call.
    */
   private long                    lRv = 0;
   private double                  dCbPar;
   /**
    * Argument passed to Begin, 101 unless changed.
    */
   private int                     iBeginPar = 101;

   // Constructors
   public Cla_0082_0083(TsmBase oParent, String sInstanceName) {
      TsmName = sInstanceName;
      TsmParent = oParent;
      oFsm_0083_0085 = new Fsm_0083_0085(this);
      TsmPI__Port = new TsmIPort_ICbDriverServer(this);
      mPCMessager = new TsmPCPort();

      // One-element array holding the single state machine in the inherited oFsms field.
      oFsms = new TsmFsm[1];
      oFsms[0] = oFsm_0083_0085;
   }
   
   // Port methods
   @Override
   public TsmInterfacePort GetProvidedInterface(String sPortName) {
      if (sPortName.equals("Port")) {
         return TsmPI__Port;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Protocols > Driver > DriverClient )");
   }
   @Override
   public void SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface) {
      if (sPortName.equals("Port")) {
         // The cast throws ClassCastException unless the given port is a TsmIPort_IDriverServer;
         // this class is then stored as the port's Source.
         Port = (TsmIPort_IDriverServer) oProvidedInterface;
         Port.Source = this;
         return;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Protocols > Driver > DriverClient )");
   }

   // ExecuteTrigger
   @Override
   public void ExecuteTrigger(TsmTrigger oTrigger) {
      // SnapCall holds the trigger snapshot only while the state machine runs; if
      // ExecuteTriggerFsm throws, the two reset lines are skipped.
      SnapCall = oTrigger.Snap();            
      TsmHandler lHandler = new TsmHandler(this, oTrigger);
         oFsm_0083_0085.ExecuteTriggerFsm(lHandler);
      SnapCall = "";
      SnapState = null;
   }

   // Functions
   public void Function_1005(TsmHandler oHandler) {
      // "Begin" --> Port.Begin
      
      lRv = Port.Begin(iBeginPar);
   }

   // Initialisation
   @Override
   public void TsmInitialise(Object oObject) {
      TsmPI__Port.PortId = 84;
      TsmPI__Port.Messager = mPCMessager;
   }
   @Override
   public void TsmConnect(Object oObject) {
      // oObject must be a TsmIntQueue, otherwise the cast throws.
      mPCMessager.Target = this;
      mPCMessager.setIntQueue((TsmIntQueue) oObject);
   }
   @Override
   public void TsmPrepare(Object oObject) {
      // Posiotionnements
      TsmHandler lHandler = new TsmHandler(this);
      // A handler built without a trigger and set to ENTER is run directly, not through
      // ExecuteTriggerFsm.
      lHandler.Action = TsmHandlerAction.ENTER;
      oFsm_0083_0085.ExecuteHandler(lHandler);
   }

}
