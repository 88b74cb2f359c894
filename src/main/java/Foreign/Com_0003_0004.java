/*
 * Component that holds one Cla_0004_0006 instance and has no port objects of its own. Each outer
 * port name with a "d_" prefix maps both ways to the inner class's name without it: "d_pp_User" to
 * "pp_User" and "d_rp_Driver" to "rp_Driver". Any other name throws TsmException.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmLComponent;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

class Com_0003_0004 extends TsmLComponent {
   
   // private class members
   private Cla_0004_0006 MyCtlrClass;
   
   // Constructor
   public Com_0003_0004(TsmBase oParent, String sInstanceName) {
      
      // Inits
      TsmName = sInstanceName;
      TsmParent = oParent;

      // The inner class is given this component as parent and is the only entry in mClasses.
      MyCtlrClass = new Cla_0004_0006(this, "MyCtlrClass");
      mNrClasses = 1;
      mClasses = new TsmClass[mNrClasses];
      mClasses[0] = MyCtlrClass;

   }
   
   // Port methods
   @Override
   public TsmInterfacePort GetProvidedInterface(String sPortName) {
      // Returns the inner class's own port object, so callers reach it directly.
      if (sPortName.equals("d_pp_User")) {
         return MyCtlrClass.GetProvidedInterface("pp_User");
      }
      if (sPortName.equals("d_rp_Driver")) {
         return MyCtlrClass.GetProvidedInterface("rp_Driver");
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Controller > CtlrComp )");
   }
   @Override
   public void SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface) {
      // Binding passes straight to the inner class with the prefix removed.
      if (sPortName.equals("d_pp_User")) {
         MyCtlrClass.SetRequiredInterface("pp_User", oProvidedInterface);
         return;
      }
      if (sPortName.equals("d_rp_Driver")) {
         MyCtlrClass.SetRequiredInterface("rp_Driver", oProvidedInterface);
         return;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Controller > CtlrComp )");
   }
   
}
