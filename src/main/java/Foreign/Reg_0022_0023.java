/*
 * Region holding one Ini state and two leaves, which changes its current state in response to
 * transitions 27, 28 and 29. Initial clears mbFinal and passes the handler, set to ENTER, to the
 * Ini state. ExecuteTransition dispatches on oHandler.Index to one Tra method. Both 28 and 29
 * first call a function on the owner, then make the target leaf current and run its handler; 27
 * only switches. GetProspect accepts command 1 on port 20 and command 2 on port 21.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmRegion;
import DalmeNex.TsmState.TsmState;

class Reg_0022_0023 extends TsmRegion 
{

   private Ini_0023_0024 oIni_0023_0024;
   private Lea_0023_0025 oLea_0023_0025;
   private Lea_0023_0026 oLea_0023_0026;

   public Reg_0022_0023(TsmBase oParent) 
   {
      TsmName="";
      TsmParent=oParent;

      oIni_0023_0024=new Ini_0023_0024(this);
      oLea_0023_0025=new Lea_0023_0025(this);
      oLea_0023_0026=new Lea_0023_0026(this);

      // The array length and entries must match the three children built above.
      mNrStates=3;
      mStates=new TsmState[mNrStates];

      mStates[0]=oIni_0023_0024;
      mStates[1]=oLea_0023_0025;
      mStates[2]=oLea_0023_0026;

   }

   public void Initial(TsmHandler oHandler)
   {
      mbFinal=false;

      oHandler.Action=TsmHandlerAction.ENTER;
      oIni_0023_0024.ExecuteHandler(oHandler);
   }

   public void Tra_0023_0027(TsmHandler oHandler)
   {
      mCurrentState=oLea_0023_0025;
      mCurrentState.ExecuteHandler(oHandler);
   }

   /**
    * The owner must be a Cla_0017_0019 or the cast throws ClassCastException; Function_1010 runs
    * before the switch to Lea_0023_0026.
    */
   public void Tra_0023_0028(TsmHandler oHandler)
   {
      ((Cla_0017_0019)oHandler.Owner).Function_1010(oHandler);
      mCurrentState=oLea_0023_0026;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public void Tra_0023_0029(TsmHandler oHandler)
   {
      ((Cla_0017_0019)oHandler.Owner).Function_1011(oHandler);
      mCurrentState=oLea_0023_0025;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public int GetProspect(int PortId,int Command)
   {
      switch(PortId)
      {
       case 20:
          switch(Command)
          {
           case 1:
              return TsmProspect.OK;
           default:
              break;
          }
          break;
       case 21:
          switch(Command)
          {
           case 2:
              return TsmProspect.OK;
           default:
              break;
          }
          break;

       default:
          break;
      }

      return TsmProspect.NOK;
   }

   public boolean ExecuteTransition(TsmHandler oHandler)
   {
      // Never set to true here, so this method always returns false unless it throws.
      boolean bHigher=false;

      switch(oHandler.Index)
      {
      case 27:
         Tra_0023_0027(oHandler);
         break;
      case 28:
         Tra_0023_0028(oHandler);
         break;
      case 29:
         Tra_0023_0029(oHandler);
         break;
      default:
         throw new TsmException("Unknown Index "+oHandler.Index);
      }
      return bHigher;
   }

}
