/*
 * Region holding one Ini state and two leaves, which switches between the leaves on transitions
 * 45, 46 and 47. Initial clears mbFinal and hands the handler, marked ENTER, to the Ini state.
 * ExecuteTransition maps each index to its Tra method. Transitions 46 and 47 call an owner
 * function before the target leaf becomes current and runs its handler. GetProspect accepts only
 * command 3 on port 39.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmRegion;
import DalmeNex.TsmState.TsmState;

class Reg_0040_0041 extends TsmRegion 
{

   private Ini_0041_0042 oIni_0041_0042;
   private Lea_0041_0043 oLea_0041_0043;
   private Lea_0041_0044 oLea_0041_0044;

   public Reg_0040_0041(TsmBase oParent) 
   {
      TsmName="";
      TsmParent=oParent;

      oIni_0041_0042=new Ini_0041_0042(this);
      oLea_0041_0043=new Lea_0041_0043(this);
      oLea_0041_0044=new Lea_0041_0044(this);

      // mStates holds the three children in the order Ini, then Lea_0041_0043, then Lea_0041_0044.
      mNrStates=3;
      mStates=new TsmState[mNrStates];

      mStates[0]=oIni_0041_0042;
      mStates[1]=oLea_0041_0043;
      mStates[2]=oLea_0041_0044;

   }

   public void Initial(TsmHandler oHandler)
   {
      mbFinal=false;

      oHandler.Action=TsmHandlerAction.ENTER;
      oIni_0041_0042.ExecuteHandler(oHandler);
   }

   public void Tra_0041_0045(TsmHandler oHandler)
   {
      mCurrentState=oLea_0041_0043;
      mCurrentState.ExecuteHandler(oHandler);
   }

   /**
    * The Tra methods are not declared in index order; 47 leads back to Lea_0041_0043 after
    * Function_1001 runs on the owner, which must be a Cla_0036_0038.
    */
   public void Tra_0041_0047(TsmHandler oHandler)
   {
      ((Cla_0036_0038)oHandler.Owner).Function_1001(oHandler);
      mCurrentState=oLea_0041_0043;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public void Tra_0041_0046(TsmHandler oHandler)
   {
      ((Cla_0036_0038)oHandler.Owner).Function_1013(oHandler);
      mCurrentState=oLea_0041_0044;
      mCurrentState.ExecuteHandler(oHandler);
   }

   public int GetProspect(int PortId,int Command)
   {
      switch(PortId)
      {
       case 39:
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
      // Always false; any index other than 45, 46 or 47 throws.
      boolean bHigher=false;

      switch(oHandler.Index)
      {
      case 45:
         Tra_0041_0045(oHandler);
         break;
      case 46:
         Tra_0041_0046(oHandler);
         break;
      case 47:
         Tra_0041_0047(oHandler);
         break;
      default:
         throw new TsmException("Unknown Index "+oHandler.Index);
      }
      return bHigher;
   }

}
