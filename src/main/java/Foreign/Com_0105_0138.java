/*
 * Builds a composite component with three named children, each created with this instance as
 * parent and then listed in the inherited component array. TsmConnect later wires them by port
 * name: the controller links to the user part and to the driver part.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmComponent;
import DalmeNex.TsmComponent.TsmPComponent;
import DalmeNex.TsmGen.TsmBase;

class Com_0105_0138 extends TsmPComponent {
   
   // private class members
   private Com_0138_0017 ThrUser5;
   private Com_0035_0048 ThrDriver5;
   private Com_0003_0017 ThrCtlr5;

   // Constructor
   public Com_0105_0138(TsmBase oParent, String sInstanceName) {
      
      // Inits
      TsmName = sInstanceName;
      TsmParent = oParent;

      // Explicit deepcopy from Xmi
      ThrUser5 = new Com_0138_0017(this, "ThrUser5");
      ThrDriver5 = new Com_0035_0048(this, "ThrDriver5");
      ThrCtlr5 = new Com_0003_0017(this, "ThrCtlr5");
      // The array below is sized from this count, so it must equal the number of children stored.
      mNrComponents = 3;
      mComponents = new TsmComponent[mNrComponents];
      mComponents[0] = ThrUser5;   
      mComponents[1] = ThrDriver5;   
      mComponents[2] = ThrCtlr5;   
   }

   // Initialisation
   @Override
   public void TsmConnect(Object oObject) {
      // Each link is declared once from each side, so every pair appears twice with source and
      // target ports swapped.
      DoAssembly(ThrUser5, "d_rp_User", ThrCtlr5, "d_pp_User");
      DoAssembly(ThrCtlr5, "d_pp_User", ThrUser5, "d_rp_User");
      DoAssembly(ThrCtlr5, "d_rp_Driver", ThrDriver5, "d_pp_Driver");
      DoAssembly(ThrDriver5, "d_pp_Driver", ThrCtlr5, "d_rp_Driver");
   }

}
