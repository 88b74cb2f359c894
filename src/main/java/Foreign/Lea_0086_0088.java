/*
 * Idle leaf of DriverClientPsm, whose single way out is transition 91 toward Beginning, raised by
 * command 91 on port -1. ExecuteTrigger records a string with TsmRecorder and requests 91;
 * ExecuteTransition then calls AtExit and reports true, while 90 and 92 enter the leaf through
 * AtEntry and Initial. Entry and exit both hand the handler's Owner and aNatives to TsmSupervisor.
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

class Lea_0086_0088 extends TsmLeaf
{
/**
 * Read by AtEntry and AtExit only, so both supervisor calls receive the same one-element array.
 */
int[] aNatives={ -91 };

// -................. Constructor ......................
public Lea_0086_0088(TsmBase oParent)
  {
  TsmName    = "Idle";
  TsmParent  = oParent;
  mNrTransitions = 1;
  mTransitions = new TsmTransition[1];
  mTransitions[0] = new TsmTransition(91, "( DriverClientPsm >> Idle ) => ( DriverClientPsm >> Beginning )");

  }


// ................... Transition A ...................
public void  Tra_0086_0090 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... Initial ......................
@Override
public void Initial(TsmHandler oHandler)
  {
  // No follow-on index is set here, so Idle waits for command 91.
  oHandler.Action=TsmHandlerAction.OK;
  }

// ................... Transition A ...................
public void  Tra_0086_0092 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }



// ................... entry ......................
@Override
public void AtEntry(TsmHandler oHandler)
  {
  bVisit=true;
  // Runs after bVisit is set, so a throwing NativeEntry still leaves the visit recorded.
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
    // Any port other than -1 falls to the final NOK; on -1 only command 91 returns OK.
    case -1:
      switch(Command)
        {
        case 91:   return TsmProspect.OK;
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
        case 91:
          {
          TsmRecorder.AddNative("( DriverClientPsm >> Idle ) => ( DriverClientPsm >> Beginning ) # lRv = Begin(iBeginPar);");

          // Action, index and taken flag are set together so the caller sees a complete transition
          // request.
          oHandler.Action = TsmHandlerAction.TRANSITION;
          oHandler.Index = 91;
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
    case 90:
        {
        Tra_0086_0090(oHandler);
        }
      break;
    case 91:
        {
        // Exits before reporting true, so NativeExit follows the NativeEntry made when this leaf
        // was entered through 90 or 92.
        AtExit(oHandler);
        bHigher=true;
        }
      break;
    case 92:
        {
        Tra_0086_0092(oHandler);
        }
      break;
    default:
      throw new TsmException("Unknown Index "+oHandler.Index);
    }
  return bHigher;
  }



 };
