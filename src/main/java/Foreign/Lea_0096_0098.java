/*
 * Idle leaf of DriverServerPsm, left only by transition 101 toward Beginning when a Begin trigger
 * arrives on port 94 with command 3. ExecuteTrigger casts the trigger and calls Port___Begin,
 * which requests 101 on the handler. Three incoming indices, 100, 102 and 103, each run AtEntry
 * then Initial, so any of them lands here with the handler at OK.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmTransition;

class Lea_0096_0098 extends TsmLeaf
{
// -................. Constructor ......................
public Lea_0096_0098(TsmBase oParent)
  {
  TsmName    = "Idle";
  TsmParent  = oParent;
  mNrTransitions = 1;
  mTransitions = new TsmTransition[1];
  // Only the outgoing transition 101 is registered, even though three indices lead in.
  mTransitions[0] = new TsmTransition(101, "( DriverServerPsm >> Idle ) => ( DriverServerPsm >> Beginning ) : Begin");

  }


// ................... Transition A ...................
public void  Tra_0096_0100 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... Initial ......................
@Override
public void Initial(TsmHandler oHandler)
  {
  // OK sets no follow-on index, so the leaf waits for a Begin trigger.
  oHandler.Action=TsmHandlerAction.OK;
  }

// ................... Transition A ...................
public void  Tra_0096_0102 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... Transition A ...................
public void  Tra_0096_0103 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... port : Begin ......................
public void Port___Begin(int iPar, TsmHandler oHandler)
  {

  // Action, index 101 and the taken flag are written together, then the single transition is
  // marked visited.
  oHandler.Action = TsmHandlerAction.TRANSITION;
  oHandler.Index = 101;
  oHandler.bTaken = true;
  mTransitions[0].bVisit = true;

  }

// ................... entry ......................
@Override
public void AtEntry(TsmHandler oHandler)
  {
  bVisit=true;
  }

// ................... trigger prospect .......................
@Override
public int GetProspect(int PortId, int Command)
  {
  switch(PortId)
    {
    // Same trigger class and command 3 as DriverClassFsm's Idle, but on port 94; the inner switch
    // returns on every path.
    case 94:
      switch(Command)
        {
        case 3:   return TsmProspect.OK;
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
    case 94:
      switch(oHandler.Trigger.Command)
        {
        case 3:
          {
          // The cast assumes every port 94, command 3 trigger is a
          // TsmTrigger_IDriverServer___Begin; another class throws ClassCastException.
          TsmTrigger_IDriverServer___Begin lTrigger = (TsmTrigger_IDriverServer___Begin)oHandler.Trigger;
          Port___Begin(lTrigger.iPar, oHandler);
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
  // Example: index 102 runs Tra_0096_0102, which re-enters and returns false; 101 returns true; an
  // unlisted index such as 99 throws TsmException.
  switch(oHandler.Index)
    {
    case 100:
        {
        Tra_0096_0100(oHandler);
        }
      break;
    case 101:
        {
        bHigher=true;
        }
      break;
    case 102:
        {
        Tra_0096_0102(oHandler);
        }
      break;
    case 103:
        {
        Tra_0096_0103(oHandler);
        }
      break;
    default:
      throw new TsmException("Unknown Index "+oHandler.Index);
    }
  return bHigher;
  }



 };
