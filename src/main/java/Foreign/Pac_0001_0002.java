/*
 * Defines a TsmPackage named "Repository" whose inherited parent field holds the given TsmBase.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0001_0002 extends TsmPackage
{
   public Pac_0001_0002(TsmBase oParent)
   {
      TsmName="Repository";
      TsmParent=oParent;
   }
}
