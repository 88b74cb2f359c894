/*
 * Idle leaf of CtlrServerPsm, which waits for a Start trigger on port 73 with command 1 and
 * answers it with transition 80 toward Starting. GetProspect screens the port and command,
 * ExecuteTrigger casts the trigger and calls Port___Start, and ExecuteTransition later either
 * re-enters this leaf for 79 or 81 or reports 80 as leaving it.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmTransition;

class Lea_0075_0077 extends TsmLeaf
{
// -................. Constructor ......................
public Lea_0075_0077(TsmBase oParent)
  {
  TsmName    = "Idle";
  TsmParent  = oParent;
  mNrTransitions = 1;
  mTransitions = new TsmTransition[1];
  // Only index 80 is registered, so mTransitions[0] is the flag Port___Start marks.
  mTransitions[0] = new TsmTransition(80, "( CtlrServerPsm >> Idle ) => ( CtlrServerPsm >> Starting ) : Start");

  }


// ................... Transition A ...................
public void  Tra_0075_0079 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... Initial ......................
@Override
public void Initial(TsmHandler oHandler)
  {
  // OK sets no follow-on index, so Idle holds until a Start trigger.
  oHandler.Action=TsmHandlerAction.OK;
  }

// ................... Transition A ...................
public void  Tra_0075_0081 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... port : Start ......................
public void Port___Start(Boolean bStart, TsmHandler oHandler)
  {

  // Writes the action, index 80 and taken flag that the caller reads after ExecuteTrigger returns.
  oHandler.Action = TsmHandlerAction.TRANSITION;
  oHandler.Index = 80;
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
    // The inner switch returns on every path, so only port 73 with command 1 gives OK.
    case 73:
      switch(Command)
        {
        case 1:   return TsmProspect.OK;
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
    case 73:
      switch(oHandler.Trigger.Command)
        {
        case 1:
          {
          // Relies on every port 73, command 1 trigger being a TsmTrigger_ICtlrServer___Start;
          // another class makes the cast throw ClassCastException.
          TsmTrigger_ICtlrServer___Start lTrigger = (TsmTrigger_ICtlrServer___Start)oHandler.Trigger;
          Port___Start(lTrigger.bStart, oHandler);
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
  // Example: index 81, coming from Starting, runs AtEntry and Initial and returns false; 80
  // returns true; any unlisted index throws.
  switch(oHandler.Index)
    {
    case 79:
        {
        Tra_0075_0079(oHandler);
        }
      break;
    case 80:
        {
        bHigher=true;
        }
      break;
    case 81:
        {
        Tra_0075_0081(oHandler);
        }
      break;
    default:
      throw new TsmException("Unknown Index "+oHandler.Index);
    }
  return bHigher;
  }



 };
