/*
 * Defines a TsmPackage named "Protocols", storing the supplied TsmBase as its parent.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0001_0060 extends TsmPackage
{
   public Pac_0001_0060(TsmBase oParent)
   {
      TsmName="Protocols";
      TsmParent=oParent;
   }
}
