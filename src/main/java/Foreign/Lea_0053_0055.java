/*
 * Idle leaf of DriverClassFsm, left only on a Begin trigger arriving on port 51 with command 3.
 * GetProspect screens a trigger, ExecuteTrigger turns it into a request for transition 58 on the
 * handler, and ExecuteTransition later acts on whichever index the handler holds. Indices 57 and
 * 59 enter this leaf and run AtEntry then Initial, while 58 leaves it.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmProspect;
import DalmeNex.TsmState.TsmTransition;

class Lea_0053_0055 extends TsmLeaf
{
// -................. Constructor ......................
public Lea_0053_0055(TsmBase oParent)
  {
  TsmName    = "Idle";
  TsmParent  = oParent;
  mNrTransitions = 1;
  mTransitions = new TsmTransition[1];
  mTransitions[0] = new TsmTransition(58, "( DriverClassFsm >> Idle ) => ( DriverClassFsm >> Beginning ) : pp_Driver->Begin");

  }


// ................... Transition A ...................
public void  Tra_0053_0057 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... Initial ......................
@Override
public void Initial(TsmHandler oHandler)
  {
  // Reports OK rather than TRANSITION, so entering Idle sets no follow-on index and the leaf waits
  // for a trigger.
  oHandler.Action=TsmHandlerAction.OK;
  }

// ................... Transition A ...................
public void  Tra_0053_0059 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... port : pp_Driver ......................
public void pp_Driver___Begin(int iPar, TsmHandler oHandler)
  {

  // Fills in action, index 58 and the taken flag together, then marks the one registered
  // transition visited.
  oHandler.Action = TsmHandlerAction.TRANSITION;
  oHandler.Index = 58;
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
    // The inner switch returns on every path, so case 51 never falls through; any other port
    // reaches the final NOK.
    case 51:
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
    case 51:
      switch(oHandler.Trigger.Command)
        {
        case 3:
          {
          // Assumes every trigger with port 51 and command 3 is a
          // TsmTrigger_IDriverServer___Begin; any other class makes the cast throw
          // ClassCastException.
          TsmTrigger_IDriverServer___Begin lTrigger = (TsmTrigger_IDriverServer___Begin)oHandler.Trigger;
          pp_Driver___Begin(lTrigger.iPar, oHandler);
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
  // Example: index 59, coming from Beginning, re-enters here and returns false; 58 returns true
  // without calling anything; an unlisted index throws.
  switch(oHandler.Index)
    {
    case 57:
        {
        Tra_0053_0057(oHandler);
        }
      break;
    case 58:
        {
        bHigher=true;
        }
      break;
    case 59:
        {
        Tra_0053_0059(oHandler);
        }
      break;
    default:
      throw new TsmException("Unknown Index "+oHandler.Index);
    }
  return bHigher;
  }



 };
