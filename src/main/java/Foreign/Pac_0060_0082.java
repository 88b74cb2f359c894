/*
 * Defines a second TsmPackage named "Driver", separate from Pac_0002_0035, under its given parent.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0060_0082 extends TsmPackage
{
   public Pac_0060_0082(TsmBase oParent)
   {
      TsmName="Driver";
      TsmParent=oParent;
   }
}
