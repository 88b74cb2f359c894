/*
 * Beginning leaf of DriverClientPsm, entered from Idle by transition 91 and left by transition 92
 * when a CbBegin callback arrives on port 84 with command 2. ExecuteTrigger casts the trigger and
 * hands its dPar to Port___CbBegin, which requests 92; ExecuteTransition then reports 92 as
 * leaving.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmTransition;

class Lea_0086_0089 extends TsmLeaf
{
// -................. Constructor ......................
public Lea_0086_0089(TsmBase oParent)
  {
  TsmName    = "Beginning";
  TsmParent  = oParent;
  mNrTransitions = 1;
  mTransitions = new TsmTransition[1];
  mTransitions[0] = new TsmTransition(92, "( DriverClientPsm >> Beginning ) => ( DriverClientPsm >> Idle ) : CbBegin");

  }


// ................... Initial ......................
@Override
public void Initial(TsmHandler oHandler)
  {
  // Stays at OK after entry, so the leaf waits for CbBegin.
  oHandler.Action=TsmHandlerAction.OK;
  }

// ................... Transition A ...................
public void  Tra_0086_0091 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... port : CbBegin ......................
public void Port___CbBegin(double dPar, TsmHandler oHandler)
  {

  // Fills in action, index 92 and the taken flag, then marks the one registered transition
  // visited.
  oHandler.Action = TsmHandlerAction.TRANSITION;
  oHandler.Index = 92;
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
    // Port 84 with command 2 is the only OK; the inner switch returns on every path.
    case 84:
      switch(Command)
        {
        case 2:   return TsmProspect.OK;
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
    case 84:
      switch(oHandler.Trigger.Command)
        {
        case 2:
          {
          // Every port 84, command 2 trigger is expected to be a
          // TsmTrigger_ICbDriverServer___CbBegin; any other class throws ClassCastException at the
          // cast.
          TsmTrigger_ICbDriverServer___CbBegin lTrigger = (TsmTrigger_ICbDriverServer___CbBegin)oHandler.Trigger;
          Port___CbBegin(lTrigger.dPar, oHandler);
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
  // Index 91 re-enters through AtEntry and Initial and returns false, 92 returns true with no exit
  // call, and anything else throws TsmException.
  switch(oHandler.Index)
    {
    case 91:
        {
        Tra_0086_0091(oHandler);
        }
      break;
    case 92:
        {
        bHigher=true;
        }
      break;
    default:
      throw new TsmException("Unknown Index "+oHandler.Index);
    }
  return bHigher;
  }



 };
