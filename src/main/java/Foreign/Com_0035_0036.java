/*
 * Component that holds one Cla_0036_0038 instance and has no port objects of its own. Its single
 * port name "d_pp_Driver" maps both ways to the inner class's "pp_Driver". Any other name throws
 * TsmException.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPComponent;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

class Com_0035_0036 extends TsmPComponent {
   
   // private class members
   private Cla_0036_0038 MyDriverClass;
   
   // Constructor
   public Com_0035_0036(TsmBase oParent, String sInstanceName) {
      
      // Inits
      TsmName = sInstanceName;
      TsmParent = oParent;

      // The inner class is created with this component as parent and is the only entry in
      // mClasses.
      MyDriverClass = new Cla_0036_0038(this, "MyDriverClass");
      mNrClasses = 1;
      mClasses = new TsmClass[mNrClasses];
      mClasses[0] = MyDriverClass;
         
   }
   
   // Port methods
   @Override
   public TsmInterfacePort GetProvidedInterface(String sPortName) {
      if (sPortName.equals("d_pp_Driver")) {
         // Returns the inner class's own port object unchanged.
         return MyDriverClass.GetProvidedInterface("pp_Driver");
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Driver > DriverComp )");
   }
   @Override
   public void SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface) {
      if (sPortName.equals("d_pp_Driver")) {
         MyDriverClass.SetRequiredInterface("pp_Driver", oProvidedInterface);
         return;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Repository > Driver > DriverComp )");
   }
   
}
