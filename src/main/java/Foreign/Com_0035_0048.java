/*
 * Component that holds one Cla_0048_0050 instance and exposes its own driver server port
 * "d_pp_Driver" together with a server-side messager. Required bindings for that name pass to the
 * inner class as "pp_Driver". TsmInitialise ties the messager to the component's thread and
 * attaches it to the outer port. TsmConnect copies the id and messager target from the inner
 * class's "pp_Driver" port, so that port must already have a PortId and a Messager.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmAComponent;
import DalmeNex.TsmComponent.TsmASPort;
import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

class Com_0035_0048 extends TsmAComponent {
   
   // private class members
   private Cla_0048_0050 MyDriverClass;
   private TsmIPort_IDriverServer  TsmPI__d_pp_Driver;
   private TsmASPort               TsmMr__d_pp_Driver;
   
   // Constructor
   public Com_0035_0048(TsmBase oParent, String sInstanceName) {
      
      // Inits
      TsmName = sInstanceName;
      TsmParent = oParent;

      MyDriverClass = new Cla_0048_0050(this, "MyDriverClass");
      mNrClasses = 1;
      mClasses = new TsmClass[mNrClasses];
      mClasses[0] = MyDriverClass;
         
      // Ports
      TsmPI__d_pp_Driver = new TsmIPort_IDriverServer(this);
      // Messager for the outer port, attached to it in TsmInitialise.
      TsmMr__d_pp_Driver = new TsmASPort();
      
   }
   
   // Port methods
   @Override
   public TsmInterfacePort GetProvidedInterface(String sPortName) {
      if (sPortName.equals("d_pp_Driver")) {
         return TsmPI__d_pp_Driver;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Driver > ThrDriverComp )");
   }
   @Override
   public void SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface) {
      if (sPortName.equals("d_pp_Driver")) {
         MyDriverClass.SetRequiredInterface("pp_Driver", oProvidedInterface);
         return;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Driver > ThrDriverComp )");
   }

   // Initialisation
   @Override
   public void TsmInitialise(Object oObject) {
      // Base initialisation runs before getThread is read.
      super.TsmInitialise(oObject);
      TsmMr__d_pp_Driver.setThread(this.getThread());
      TsmPI__d_pp_Driver.Messager = TsmMr__d_pp_Driver;
   }
   @Override
   public void TsmConnect(Object oObject) {
      TsmInterfacePort ClassPort;
      ClassPort = MyDriverClass.GetProvidedInterface("pp_Driver");
      // After this step the outer port shares the inner port's id and its messager targets the
      // same object as the inner one.
      TsmPI__d_pp_Driver.PortId = ClassPort.PortId;
      TsmMr__d_pp_Driver.Target = ClassPort.Messager.Target;
   }

   
}
