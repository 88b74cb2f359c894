/*
 * Defines a TsmPackage named "Sequence Diagrams" whose inherited parent field holds the given
 * TsmBase.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmPackage;

class Pac_0105_0142 extends TsmPackage
{
   public Pac_0105_0142(TsmBase oParent)
   {
      TsmName="Sequence Diagrams";
      TsmParent=oParent;
   }
}
