/*
 * Defines a TsmPackage named "Terminators" whose inherited parent field holds the given TsmBase.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0002_0030 extends TsmPackage
{
   public Pac_0002_0030(TsmBase oParent)
   {
      TsmName="Terminators";
      TsmParent=oParent;
   }
}
