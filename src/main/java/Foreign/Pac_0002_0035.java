/*
 * Defines a TsmPackage named "Driver", storing the supplied TsmBase as its parent.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0002_0035 extends TsmPackage
{
   public Pac_0002_0035(TsmBase oParent)
   {
      TsmName="Driver";
      TsmParent=oParent;
   }
}
