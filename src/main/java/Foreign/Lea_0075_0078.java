/*
 * Starting leaf of CtlrServerPsm, entered from Idle by transition 80 and left by transition 81,
 * which is raised by command 81 on port -1 rather than by an interface trigger. AtEntry and AtExit
 * pass the handler's Owner and the same aNatives array to TsmSupervisor, and the exit call comes
 * from ExecuteTransition when index 81 leaves the leaf.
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

class Lea_0075_0078 extends TsmLeaf
{
/**
 * One array shared by NativeEntry and NativeExit, so both calls see the same contents.
 */
int[] aNatives={ 81 };

// -................. Constructor ......................
public Lea_0075_0078(TsmBase oParent)
  {
  TsmName    = "Starting";
  TsmParent  = oParent;
  mNrTransitions = 1;
  mTransitions = new TsmTransition[1];
  mTransitions[0] = new TsmTransition(81, "( CtlrServerPsm >> Starting ) => ( CtlrServerPsm >> Idle )");

  }


// ................... Initial ......................
@Override
public void Initial(TsmHandler oHandler)
  {
  // Initial stays at OK, so the leaf is left only through command 81, not on entry.
  oHandler.Action=TsmHandlerAction.OK;
  }

// ................... Transition A ...................
public void  Tra_0075_0080 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }




// ................... entry ......................
@Override
public void AtEntry(TsmHandler oHandler)
  {
  bVisit=true;
  // bVisit is set before NativeEntry, so it stays set even if that call throws.
  TsmSupervisor.NativeEntry(oHandler.Owner, aNatives);
  }


// ................... exit ......................
@Override
public void AtExit(TsmHandler oHandler)
  {
  TsmSupervisor.NativeExit(oHandler.Owner, aNatives);
  }


// ................... trigger prospect .......................
@Override
public int GetProspect(int PortId, int Command)
  {
  switch(PortId)
    {
    // Only command 81 on port -1 is OK; the inner switch returns on every path.
    case -1:
      switch(Command)
        {
        case 81:   return TsmProspect.OK;
        default:  return TsmProspect.NOK;
        }
    }
  return TsmProspect.NOK;
  }


// ................... trigger handler .......................
@Override
public void ExecuteTrigger(TsmHandler oHandler)
  {
  switch(oHandler.Trigger.PortId)
    {
    case -1:
      switch(oHandler.Trigger.Command)
        {
        case 81:
          {
          // Records the string before setting the handler fields; no cast is needed because only
          // Command is used.
          TsmRecorder.AddNative("( CtlrServerPsm >> Starting ) => ( CtlrServerPsm >> Idle ) # CbStarted((float)3.14);");

          oHandler.Action = TsmHandlerAction.TRANSITION;
          oHandler.Index = 81;
          oHandler.bTaken = true;
          mTransitions[0].bVisit = true;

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


// ................... handle transition .......................
@Override
public boolean ExecuteTransition(TsmHandler oHandler)
  {
  boolean bHigher=false;
  switch(oHandler.Index)
    {
    case 80:
        {
        Tra_0075_0080(oHandler);
        }
      break;
    case 81:
        {
        // AtExit comes before the true result, so NativeExit runs for 81 only; 80 re-enters
        // through AtEntry and Initial, and other indices throw.
        AtExit(oHandler);
        bHigher=true;
        }
      break;
    default:
      throw new TsmException("Unknown Index "+oHandler.Index);
    }
  return bHigher;
  }



 };
