/*
 * Component that holds one Cla_0017_0019 instance but exposes its own port objects for "d_pp_User"
 * and "d_rp_Driver", each paired with a messager. Required interfaces still pass straight to the
 * inner class under "pp_User" and "rp_Driver". TsmInitialise ties both messagers to the
 * component's thread and attaches them to the outer ports. TsmConnect copies the port id and
 * messager target from the inner class's matching ports, so those ports must already have a PortId
 * and a Messager when it runs.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmACPort;
import DalmeNex.TsmComponent.TsmAComponent;
import DalmeNex.TsmComponent.TsmASPort;
import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

class Com_0003_0017 extends TsmAComponent {
   
   // private class members
   private Cla_0017_0019              MyCtlrClass;
   private TsmIPort_ICtlrServer       TsmPI__d_pp_User;
   private TsmASPort                  TsmMr__d_pp_User;
   private TsmIPort_ICbDriverServer   TsmPI__d_rp_Driver;
   private TsmACPort                  TsmMr__d_rp_Driver;

   // Constructor
   public Com_0003_0017(TsmBase oParent, String sInstanceName) {
      
      // Inits
      TsmName = sInstanceName;
      TsmParent = oParent;

      MyCtlrClass = new Cla_0017_0019(this, "MyCtlrClass");
      mNrClasses = 1;
      mClasses = new TsmClass[mNrClasses];
      mClasses[0] = MyCtlrClass;

      // Ports
      TsmPI__d_pp_User = new TsmIPort_ICtlrServer(this);
      // Server-side messager for the user port; the driver port gets a client-side TsmACPort.
      TsmMr__d_pp_User = new TsmASPort();
      TsmPI__d_rp_Driver = new TsmIPort_ICbDriverServer(this);
      TsmMr__d_rp_Driver = new TsmACPort();
   }
   
   // Port methods
   @Override
   public TsmInterfacePort GetProvidedInterface(String sPortName) {
      if (sPortName.equals("d_pp_User")) {
         return TsmPI__d_pp_User;
      }
      if (sPortName.equals("d_rp_Driver")) {
         return TsmPI__d_rp_Driver;
      }

      // Only the two "d_" names are accepted; any other throws.
      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Controller > ThrCtlrComp )");
   }
   @Override
   public void SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface) {
      if (sPortName.equals("d_pp_User")) {
         MyCtlrClass.SetRequiredInterface("pp_User", oProvidedInterface);
         return;
      }
      if (sPortName.equals("d_rp_Driver")) {
         MyCtlrClass.SetRequiredInterface("rp_Driver", oProvidedInterface);
         return;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Controller > ThrCtlrComp )");
   }
   
   // Initialisation
   @Override
   public void TsmInitialise(Object oObject) {
      // The base initialisation runs first, and only then is getThread read for the messagers.
      super.TsmInitialise(oObject);
      TsmMr__d_pp_User.setThread(this.getThread());
      TsmPI__d_pp_User.Messager = TsmMr__d_pp_User;
      TsmMr__d_rp_Driver.setThread(this.getThread());
      TsmPI__d_rp_Driver.Messager = TsmMr__d_rp_Driver;
   }
   @Override
   public void TsmConnect(Object oObject) {
      TsmInterfacePort ClassPort;
      ClassPort = MyCtlrClass.GetProvidedInterface("pp_User");
      TsmPI__d_pp_User.PortId = ClassPort.PortId;
      // Targets come from the inner class's messagers, so calls on the outer ports reach the same
      // object the inner ports point to.
      TsmMr__d_pp_User.Target = ClassPort.Messager.Target;
      ClassPort = MyCtlrClass.GetProvidedInterface("rp_Driver");
      TsmPI__d_rp_Driver.PortId = ClassPort.PortId;
      TsmMr__d_rp_Driver.Target = ClassPort.Messager.Target;
   }

}
