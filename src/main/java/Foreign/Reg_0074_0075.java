/*
 * Region holding one Ini state and two leaves, which switches its current state on transitions 79,
 * 80 and 81. Initial clears mbFinal and hands the handler, set to ENTER, to the Ini state.
 * ExecuteTransition dispatches on oHandler.Index. Both 80 and 81 call a function on the owner
 * before making their target leaf current and running its handler; 79 only switches. GetProspect
 * accepts command 81 on port -1 and command 1 on port 73.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmRegion;
import DalmeNex.TsmState.TsmState;

class Reg_0074_0075 extends TsmRegion 
{

   private Ini_0075_0076 oIni_0075_0076;
   private Lea_0075_0077 oLea_0075_0077;
   private Lea_0075_0078 oLea_0075_0078;

   public Reg_0074_0075(TsmBase oParent) 
   {
      TsmName="";
      TsmParent=oParent;

      oIni_0075_0076=new Ini_0075_0076(this);
      oLea_0075_0077=new Lea_0075_0077(this);
      oLea_0075_0078=new Lea_0075_0078(this);

      // The array length and order must match the three children built above.
      mNrStates=3;
      mStates=new TsmState[mNrStates];

      mStates[0]=oIni_0075_0076;
      mStates[1]=oLea_0075_0077;
      mStates[2]=oLea_0075_0078;

   }

   public void Initial(TsmHandler oHandler)
   {
      mbFinal=false;

      oHandler.Action=TsmHandlerAction.ENTER;
      oIni_0075_0076.ExecuteHandler(oHandler);
   }

   public void Tra_0075_0079(TsmHandler oHandler)
   {
      mCurrentState=oLea_0075_0077;
      mCurrentState.ExecuteHandler(oHandler);
   }

   /**
    * Here 81 returns to Lea_0075_0077 after Function_1004 runs; the owner must be a Cla_0061_0072
    * or the cast throws ClassCastException.
    */
   public void Tra_0075_0081(TsmHandler oHandler)
   {
      ((Cla_0061_0072)oHandler.Owner).Function_1004(oHandler);
      mCurrentState=oLea_0075_0077;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public void Tra_0075_0080(TsmHandler oHandler)
   {
      ((Cla_0061_0072)oHandler.Owner).Function_1017(oHandler);
      mCurrentState=oLea_0075_0078;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public int GetProspect(int PortId,int Command)
   {
      switch(PortId)
      {
       case -1:
          switch(Command)
          {
           // The accepted command 81 on port -1 equals the index of Tra_0075_0081.
           case 81:
              return TsmProspect.OK;
           default:
              break;
          }
          break;
       case 73:
          switch(Command)
          {
           case 1:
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
      // Always false; any index other than 79, 80 or 81 throws.
      boolean bHigher=false;

      switch(oHandler.Index)
      {
      case 79:
         Tra_0075_0079(oHandler);
         break;
      case 80:
         Tra_0075_0080(oHandler);
         break;
      case 81:
         Tra_0075_0081(oHandler);
         break;
      default:
         throw new TsmException("Unknown Index "+oHandler.Index);
      }
      return bHigher;
   }

}
