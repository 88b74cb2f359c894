/*
 * A leaf component whose constructor only stores its instance name and parent in the fields
 * inherited from TsmPComponent.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmPComponent;
import DalmeNex.TsmGen.TsmBase;

class Com_0030_0033 extends TsmPComponent {
   
   // Constructor
   public Com_0030_0033(TsmBase oParent, String sInstanceName) {
      
      // Inits
      TsmName = sInstanceName;
      TsmParent = oParent;


   }
   
}
