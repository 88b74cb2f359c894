/*
 * Defines a TsmPackage named "TismStereotypes" whose inherited parent field holds the given
 * TsmBase.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0001_0104 extends TsmPackage
{
   public Pac_0001_0104(TsmBase oParent)
   {
      TsmName="TismStereotypes";
      TsmParent=oParent;
   }
}
