/*
 * Region holding one Ini state and two leaves, which switches between the leaves on transitions
 * 57, 58 and 59. Initial clears mbFinal and hands the handler, set to ENTER, to the Ini state.
 * ExecuteTransition maps each index to its Tra method. Transitions 58 and 59 call a function on
 * the owner before the target leaf becomes current and runs its handler. GetProspect accepts only
 * command 3 on port 51.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmRegion;
import DalmeNex.TsmState.TsmState;

class Reg_0052_0053 extends TsmRegion 
{

   private Ini_0053_0054 oIni_0053_0054;
   private Lea_0053_0055 oLea_0053_0055;
   private Lea_0053_0056 oLea_0053_0056;

   public Reg_0052_0053(TsmBase oParent) 
   {
      TsmName="";
      TsmParent=oParent;

      oIni_0053_0054=new Ini_0053_0054(this);
      oLea_0053_0055=new Lea_0053_0055(this);
      oLea_0053_0056=new Lea_0053_0056(this);

      // The three entries must match the children built just above.
      mNrStates=3;
      mStates=new TsmState[mNrStates];

      mStates[0]=oIni_0053_0054;
      mStates[1]=oLea_0053_0055;
      mStates[2]=oLea_0053_0056;

   }

   public void Initial(TsmHandler oHandler)
   {
      mbFinal=false;

      oHandler.Action=TsmHandlerAction.ENTER;
      oIni_0053_0054.ExecuteHandler(oHandler);
   }

   public void Tra_0053_0057(TsmHandler oHandler)
   {
      mCurrentState=oLea_0053_0055;
      mCurrentState.ExecuteHandler(oHandler);
   }

   /**
    * Here 59 returns to Lea_0053_0055 after Function_1002 runs; the owner must be a Cla_0048_0050
    * or the cast throws ClassCastException.
    */
   public void Tra_0053_0059(TsmHandler oHandler)
   {
      ((Cla_0048_0050)oHandler.Owner).Function_1002(oHandler);
      mCurrentState=oLea_0053_0055;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public void Tra_0053_0058(TsmHandler oHandler)
   {
      ((Cla_0048_0050)oHandler.Owner).Function_1015(oHandler);
      mCurrentState=oLea_0053_0056;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public int GetProspect(int PortId,int Command)
   {
      switch(PortId)
      {
       case 51:
          switch(Command)
          {
           case 3:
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
      // Always false; any index outside 57 to 59 throws.
      boolean bHigher=false;

      switch(oHandler.Index)
      {
      case 57:
         Tra_0053_0057(oHandler);
         break;
      case 58:
         Tra_0053_0058(oHandler);
         break;
      case 59:
         Tra_0053_0059(oHandler);
         break;
      default:
         throw new TsmException("Unknown Index "+oHandler.Index);
      }
      return bHigher;
   }

}
