/*
 * Region holding one Ini state and two leaves, which changes its current state in response to
 * transitions 14, 15 and 16. Initial clears mbFinal and passes the handler, marked ENTER, to the
 * Ini state. ExecuteTransition later dispatches on oHandler.Index to one Tra method. That method
 * may first call a function on the owner, then makes the target leaf current and runs its handler.
 * GetProspect accepts only command 1 on port 7 and command 2 on port 8.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmRegion;
import DalmeNex.TsmState.TsmState;

class Reg_0009_0010 extends TsmRegion 
{

   private Ini_0010_0011 oIni_0010_0011;
   private Lea_0010_0012 oLea_0010_0012;
   private Lea_0010_0013 oLea_0010_0013;

   public Reg_0009_0010(TsmBase oParent) 
   {
      TsmName="";
      TsmParent=oParent;

      oIni_0010_0011=new Ini_0010_0011(this);
      oLea_0010_0012=new Lea_0010_0012(this);
      oLea_0010_0013=new Lea_0010_0013(this);

      // mStates must list the same three objects created above, and mNrStates sets its length.
      mNrStates=3;
      mStates=new TsmState[mNrStates];

      mStates[0]=oIni_0010_0011;
      mStates[1]=oLea_0010_0012;
      mStates[2]=oLea_0010_0013;

   }

   public void Initial(TsmHandler oHandler)
   {
      mbFinal=false;

      oHandler.Action=TsmHandlerAction.ENTER;
      oIni_0010_0011.ExecuteHandler(oHandler);
   }

   public void Tra_0010_0014(TsmHandler oHandler)
   {
      mCurrentState=oLea_0010_0012;
      mCurrentState.ExecuteHandler(oHandler);
   }

   /**
    * The owner must be a Cla_0004_0006 or the cast throws ClassCastException; Function_1008 runs
    * before mCurrentState is reassigned.
    */
   public void Tra_0010_0015(TsmHandler oHandler)
   {
      ((Cla_0004_0006)oHandler.Owner).Function_1008(oHandler);
      mCurrentState=oLea_0010_0013;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public void Tra_0010_0016(TsmHandler oHandler)
   {
      ((Cla_0004_0006)oHandler.Owner).Function_1009(oHandler);
      mCurrentState=oLea_0010_0012;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public int GetProspect(int PortId,int Command)
   {
      switch(PortId)
      {
       case 7:
          switch(Command)
          {
           case 1:
              return TsmProspect.OK;
           default:
              break;
          }
          break;
       case 8:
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
      // Always false here, because an unknown index throws instead of returning.
      boolean bHigher=false;

      switch(oHandler.Index)
      {
      case 14:
         Tra_0010_0014(oHandler);
         break;
      case 15:
         Tra_0010_0015(oHandler);
         break;
      case 16:
         Tra_0010_0016(oHandler);
         break;
      default:
         throw new TsmException("Unknown Index "+oHandler.Index);
      }
      return bHigher;
   }

}
