/*
 * Defines a TsmPackage named "Controller" whose inherited parent field holds the given TsmBase.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0002_0003 extends TsmPackage
{
   public Pac_0002_0003(TsmBase oParent)
   {
      TsmName="Controller";
      TsmParent=oParent;
   }
}
