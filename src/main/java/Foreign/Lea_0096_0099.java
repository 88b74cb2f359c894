/*
 * Leaf state named "Beginning" that reacts only to commands 102 and 103 on port -1, and each of
 * these leads out of the state. GetProspect reports whether a port and command pair is handled.
 * ExecuteTrigger turns an accepted trigger into a TRANSITION action on the shared handler, with
 * Index set to the command value. ExecuteTransition then acts on that Index: 102 and 103 run
 * AtExit and return true, while 101 runs the entry path. AtEntry and AtExit hand the same aNatives
 * array to TsmSupervisor.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmTransition;
import DalmeNex.TsmSupervisor.TsmRecorder;
import DalmeNex.TsmSupervisor.TsmSupervisor;

class Lea_0096_0099 extends TsmLeaf
{

   /**
    * Command numbers passed to TsmSupervisor on entry and on exit; they are the same two commands
    * GetProspect and ExecuteTrigger accept.
    */
   int[] aNatives={102, 103};

   public Lea_0096_0099(TsmBase oParent) 
   {
      TsmName="Beginning";
      TsmParent=oParent;

      // Slot 0 holds transition 102 and slot 1 holds 103; ExecuteTrigger relies on this order when
      // it marks mTransitions[0] or mTransitions[1] as visited.
      mNrTransitions=2;
      mTransitions=new TsmTransition[mNrTransitions];

      mTransitions[0]=new TsmTransition(102,"( DriverServerPsm >> Beginning ) => ( DriverServerPsm >> Idle )");
      mTransitions[1]=new TsmTransition(103,"( DriverServerPsm >> Beginning ) => ( DriverServerPsm >> Idle )");

   }

   public void Initial(TsmHandler oHandler)
   {
      oHandler.Action=TsmHandlerAction.OK;
   }

   /**
    * Entry path for Index 101: AtEntry runs first and sets bVisit, then Initial sets the action to
    * OK.
    */
   public void Tra_0096_0101(TsmHandler oHandler)
   {
      AtEntry(oHandler);
      Initial(oHandler);
   }

   public void AtEntry (TsmHandler oHandler) 
   {
      bVisit=true;
      TsmSupervisor.NativeEntry(oHandler.Owner,aNatives);
   }

   public void AtExit  (TsmHandler oHandler) 
   {
      TsmSupervisor.NativeExit(oHandler.Owner,aNatives);
   }
               
   /**
    * Returns OK only for PortId -1 with Command 102 or 103; for example, port -1 with command 104,
    * or port 0 with command 102, gives NOK.
    */
   public int GetProspect(int PortId,int Command)
   {
      switch(PortId)
      {
       case -1:
          switch(Command)
          {
           case 102: return TsmProspect.OK;
           case 103: return TsmProspect.OK;
           default : return TsmProspect.NOK;
          }
       default:
          break;
      }
      return TsmProspect.NOK;
   }
               
   public void ExecuteTrigger(TsmHandler oHandler)
   {
      switch(oHandler.Trigger.PortId)
      {
       case -1:
          switch(oHandler.Trigger.Command)
          {
           case 102:
              {
              TsmRecorder.AddNative("( DriverServerPsm >> Beginning ) => ( DriverServerPsm >> Idle ) # CbBegin( dPar );");
              oHandler.Action=TsmHandlerAction.TRANSITION;
              // Index copies the command number so that the matching case in ExecuteTransition
              // handles it.
              oHandler.Index=102;
              oHandler.bTaken=true;
              mTransitions[0].bVisit=true;
              }
              break;
           case 103:
              {
              TsmRecorder.AddNative("( DriverServerPsm >> Beginning ) => ( DriverServerPsm >> Idle ) # CbBegin( 3.14 );");
              oHandler.Action=TsmHandlerAction.TRANSITION;
              oHandler.Index=103;
              oHandler.bTaken=true;
              mTransitions[1].bVisit=true;
              }
              break;
           default:
              {
              oHandler.Action=TsmHandlerAction.NOK;
              }
              break;
          }
          break;
       default:
          {
          oHandler.Action=TsmHandlerAction.NOK;
          }
          break;
      }
   }
               
   public boolean ExecuteTransition(TsmHandler oHandler)
   {
      boolean bHigher=false;
      switch(oHandler.Index)
      {
      case 102:
         {
         // leaves this state
         AtExit(oHandler);
         // Returning true for 102 and 103, and false for 101, is the only way the caller can tell
         // leaving this leaf from entering it.
         bHigher=true;
         }
         break;
      case 103:
         {
         // leaves this state
         AtExit(oHandler);
         bHigher=true;
         }
         break;
      // ExecuteTrigger never sets 101; this branch enters the state instead of leaving it.
      case 101:
         {
         Tra_0096_0101(oHandler);
         }
         break;
      default:
         // Any other Index, such as 104, throws TsmException instead of being ignored.
         throw new TsmException("Unknown Index "+oHandler.Index);
      }
      return bHigher;
   }
}
