/*
 * Starting leaf of CtlrClientPsm, reached from Idle by transition 70 and left by transition 71
 * when a CbStarted callback arrives on port 63 with command 4. ExecuteTrigger casts that trigger
 * and passes its fCbStart to Port___CbStarted, which requests 71 on the handler; ExecuteTransition
 * then reports 71 as leaving this leaf.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmTransition;

class Lea_0065_0068 extends TsmLeaf
{
// -................. Constructor ......................
public Lea_0065_0068(TsmBase oParent)
  {
  TsmName    = "Starting";
  TsmParent  = oParent;
  mNrTransitions = 1;
  mTransitions = new TsmTransition[1];
  mTransitions[0] = new TsmTransition(71, "( CtlrClientPsm >> Starting ) => ( CtlrClientPsm >> Idle ) : CbStarted");

  }


// ................... Initial ......................
@Override
public void Initial(TsmHandler oHandler)
  {
  // Entry leaves the handler at OK, so Starting stays put until the callback.
  oHandler.Action=TsmHandlerAction.OK;
  }

// ................... Transition A ...................
public void  Tra_0065_0070 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... port : CbStarted ......................
public void Port___CbStarted(float fCbStart, TsmHandler oHandler)
  {

  // Sets action, index 71 and the taken flag together, then marks the single registered transition
  // visited.
  oHandler.Action = TsmHandlerAction.TRANSITION;
  oHandler.Index = 71;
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
    // Only port 63 with command 4 yields OK; the inner switch returns on every path, so no case
    // falls through.
    case 63:
      switch(Command)
        {
        case 4:   return TsmProspect.OK;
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
    case 63:
      switch(oHandler.Trigger.Command)
        {
        case 4:
          {
          // Any trigger with port 63 and command 4 must be a TsmTrigger_ICbCtlrServer___CbStarted,
          // or the cast throws ClassCastException.
          TsmTrigger_ICbCtlrServer___CbStarted lTrigger = (TsmTrigger_ICbCtlrServer___CbStarted)oHandler.Trigger;
          Port___CbStarted(lTrigger.fCbStart, oHandler);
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
  // Index 70 enters through AtEntry and Initial and returns false; 71 returns true with no exit
  // work; anything else throws TsmException.
  switch(oHandler.Index)
    {
    case 70:
        {
        Tra_0065_0070(oHandler);
        }
      break;
    case 71:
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
