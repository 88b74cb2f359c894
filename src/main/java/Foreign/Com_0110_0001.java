/*
 * Component that holds one Cla_0082_0093 instance marked as a mock. Its only port name
 * "d_pp_Driver" maps to that class's "Port" both ways: it hands out the class's
 * TsmIPort_IDriverServer and passes in a binding that must be a TsmIPort_ICbDriverServer. Any
 * other name throws TsmException.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPComponent;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

class Com_0110_0001 extends TsmPComponent {
   
   // private class members
   private Cla_0082_0093   InsDriverServer;
   
   // Constructor
   public Com_0110_0001(TsmBase oParent, String sInstanceName) {
      
      // Inits
      TsmName = sInstanceName;
      TsmParent = oParent;

      // Explicit deepcopy from Xmi
      InsDriverServer = new Cla_0082_0093(this, "InsDriverServer");
      // IsMock is set right after construction, before the class is stored in mClasses.
      InsDriverServer.IsMock = true;
      mNrClasses = 1;
      mClasses = new TsmClass[mNrClasses];
      mClasses[0] = InsDriverServer;
         
   }
   
   // Port methods
   @Override
   public TsmInterfacePort GetProvidedInterface(String sPortName) {
      // Returns the driver server port created in the inner class's constructor.
      if (sPortName.equals("d_pp_Driver"))
         return InsDriverServer.GetProvidedInterface("Port");

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Architecture > ExecEnv2 > Driver2 )");
   }
   @Override
   public void SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface) {
      if (sPortName.equals("d_pp_Driver")) {
         InsDriverServer.SetRequiredInterface("Port", oProvidedInterface);
         return;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Architecture > ExecEnv2 > Driver2 )");
   }

}
