/*
 * Component that holds one Cla_0061_0062 instance marked as a mock. Its only port name "d_rp_User"
 * maps to that class's "Port" for both getting and binding an interface. Any other name throws
 * TsmException.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPComponent;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

class Com_0110_0003 extends TsmPComponent {
   
   // private class members
   private Cla_0061_0062   InsCtlrClient;
   
   // Constructor
   public Com_0110_0003(TsmBase oParent, String sInstanceName) {
      
      // Inits
      TsmName = sInstanceName;
      TsmParent = oParent;

      // Explicit deepcopy from Xmi
      InsCtlrClient = new Cla_0061_0062(this, "InsCtlrClient");
      // IsMock is set right after construction, before the instance goes into mClasses.
      InsCtlrClient.IsMock = true;
      mNrClasses = 1;
      mClasses = new TsmClass[mNrClasses];
      mClasses[0] = InsCtlrClient;
         
   }
   
   // Port methods
   @Override
   public TsmInterfacePort GetProvidedInterface(String sPortName) {
      // The port object comes straight from the inner class; this component keeps none of its own.
      if (sPortName.equals("d_rp_User"))
         return InsCtlrClient.GetProvidedInterface("Port");

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Architecture > ExecEnv2 > User2 )");
   }
   @Override
   public void SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface) {
      if (sPortName.equals("d_rp_User")) {
         InsCtlrClient.SetRequiredInterface("Port", oProvidedInterface);
         return;
      }

      throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Architecture > ExecEnv2 > User2 )");
   }

}
