/*
 * Defines a TsmPackage named "Ctlr", storing the supplied TsmBase as its parent.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0060_0061 extends TsmPackage
{
   public Pac_0060_0061(TsmBase oParent)
   {
      TsmName="Ctlr";
      TsmParent=oParent;
   }
}
