/*
 * Region holding one Ini state and two leaves, which changes its current state on transitions 69,
 * 70 and 71. Initial clears mbFinal and passes the handler, marked ENTER, to the Ini state.
 * ExecuteTransition dispatches on oHandler.Index. Only transition 70 calls an owner function
 * before its target leaf becomes current and runs its handler. GetProspect accepts command 70 on
 * port -1 and command 4 on port 63.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmRegion;
import DalmeNex.TsmState.TsmState;

class Reg_0064_0065 extends TsmRegion 
{

   private Ini_0065_0066 oIni_0065_0066;
   private Lea_0065_0067 oLea_0065_0067;
   private Lea_0065_0068 oLea_0065_0068;

   public Reg_0064_0065(TsmBase oParent) 
   {
      TsmName="";
      TsmParent=oParent;

      oIni_0065_0066=new Ini_0065_0066(this);
      oLea_0065_0067=new Lea_0065_0067(this);
      oLea_0065_0068=new Lea_0065_0068(this);

      // mStates must list the three children created above, in this order.
      mNrStates=3;
      mStates=new TsmState[mNrStates];

      mStates[0]=oIni_0065_0066;
      mStates[1]=oLea_0065_0067;
      mStates[2]=oLea_0065_0068;

   }

   public void Initial(TsmHandler oHandler)
   {
      mbFinal=false;

      oHandler.Action=TsmHandlerAction.ENTER;
      oIni_0065_0066.ExecuteHandler(oHandler);
   }

   public void Tra_0065_0069(TsmHandler oHandler)
   {
      mCurrentState=oLea_0065_0067;
      mCurrentState.ExecuteHandler(oHandler);
   }

   /**
    * The owner must be a Cla_0061_0062 or the cast throws ClassCastException; Function_1003 runs
    * before the switch to Lea_0065_0068.
    */
   public void Tra_0065_0070(TsmHandler oHandler)
   {
      ((Cla_0061_0062)oHandler.Owner).Function_1003(oHandler);
      mCurrentState=oLea_0065_0068;
      mCurrentState.ExecuteHandler(oHandler);
   }

   /**
    * Leads back to Lea_0065_0067 without any owner call, unlike 70.
    */
   public void Tra_0065_0071(TsmHandler oHandler)
   {
      mCurrentState=oLea_0065_0067;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public int GetProspect(int PortId,int Command)
   {
      switch(PortId)
      {
       case -1:
          switch(Command)
          {
           // On port -1 the accepted command 70 equals the index of Tra_0065_0070.
           case 70:
              return TsmProspect.OK;
           default:
              break;
          }
          break;
       case 63:
          switch(Command)
          {
           case 4:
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
      // Always false here, because unknown indexes throw.
      boolean bHigher=false;

      switch(oHandler.Index)
      {
      case 69:
         Tra_0065_0069(oHandler);
         break;
      case 70:
         Tra_0065_0070(oHandler);
         break;
      case 71:
         Tra_0065_0071(oHandler);
         break;
      default:
         throw new TsmException("Unknown Index "+oHandler.Index);
      }
      return bHigher;
   }

}
