/*
 * Idle leaf of CtlrClientPsm, whose only way out is transition 70 toward Starting, raised by
 * command 70 on port -1 instead of an interface trigger. Entering through 69 or 71 runs AtEntry
 * and Initial; leaving through 70 runs AtExit before ExecuteTransition returns true. AtEntry and
 * AtExit both pass the handler's Owner and the same aNatives array to TsmSupervisor.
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

class Lea_0065_0067 extends TsmLeaf
{
/**
 * Read only by AtEntry and AtExit, so both supervisor calls receive the same array.
 */
int[] aNatives={ -70 };

// -................. Constructor ......................
public Lea_0065_0067(TsmBase oParent)
  {
  TsmName    = "Idle";
  TsmParent  = oParent;
  mNrTransitions = 1;
  mTransitions = new TsmTransition[1];
  mTransitions[0] = new TsmTransition(70, "( CtlrClientPsm >> Idle ) => ( CtlrClientPsm >> Starting )");

  }


// ................... Initial ......................
@Override
public void Initial(TsmHandler oHandler)
  {
  // OK leaves the handler without a follow-on index, so Idle holds until command 70 arrives.
  oHandler.Action=TsmHandlerAction.OK;
  }

// ................... Transition A ...................
public void  Tra_0065_0069 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... Transition A ...................
public void  Tra_0065_0071 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }



// ................... entry ......................
@Override
public void AtEntry(TsmHandler oHandler)
  {
  bVisit=true;
  // bVisit is set first, so the visit stays recorded even if NativeEntry throws.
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
    // Only command 70 is accepted on port -1; the inner switch returns on every path, and other
    // ports reach the final NOK.
    case -1:
      switch(Command)
        {
        case 70:   return TsmProspect.OK;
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
        case 70:
          {
          // The string is recorded before the handler fields change; no trigger class is cast
          // because only PortId and Command are read.
          TsmRecorder.AddNative("( CtlrClientPsm >> Idle ) => ( CtlrClientPsm >> Starting ) # iRv=Start(true);");

          oHandler.Action = TsmHandlerAction.TRANSITION;
          oHandler.Index = 70;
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
    case 69:
        {
        Tra_0065_0069(oHandler);
        }
      break;
    case 70:
        {
        // AtExit runs before returning true, so NativeExit happens only when leaving through 70;
        // 69 and 71 re-enter instead, and unlisted indices throw.
        AtExit(oHandler);
        bHigher=true;
        }
      break;
    case 71:
        {
        Tra_0065_0071(oHandler);
        }
      break;
    default:
      throw new TsmException("Unknown Index "+oHandler.Index);
    }
  return bHigher;
  }



 };
