/*
 * Defines a TsmPackage named "Architecture" whose inherited parent field holds the given TsmBase.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0001_0105 extends TsmPackage
{
   public Pac_0001_0105(TsmBase oParent)
   {
      TsmName="Architecture";
      TsmParent=oParent;
   }
}
