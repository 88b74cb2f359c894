/*
 * Beginning leaf of DriverClassFsm, which has no trigger handling and leaves as soon as it is
 * entered. Entering through index 58 runs AtEntry and Initial, and Initial requests transition 59
 * back to Idle, so ExecuteTransition next sees 59 and reports true.
 */
package Foreign;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmState.TsmHandler;
import DalmeNex.TsmState.TsmHandlerAction;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmTransition;

class Lea_0053_0056 extends TsmLeaf
{
// -................. Constructor ......................
public Lea_0053_0056(TsmBase oParent)
  {
  TsmName    = "Beginning";
  TsmParent  = oParent;
  mNrTransitions = 1;
  mTransitions = new TsmTransition[1];
  mTransitions[0] = new TsmTransition(59, "( DriverClassFsm >> Beginning ) => ( DriverClassFsm >> Idle )");

  }


// ................... Initial ......................
@Override
public void Initial(TsmHandler oHandler)
  {
  // Unlike Idle, Initial sets TRANSITION with index 59 and marks it visited, so this leaf never
  // waits for a trigger.
  oHandler.Action=TsmHandlerAction.TRANSITION;
  oHandler.Index = 59;
  mTransitions[0].bVisit = true;
  }

// ................... Transition A ...................
public void  Tra_0053_0058 (TsmHandler oHandler)
  {
  AtEntry(oHandler);
  Initial(oHandler);
  }


// ................... entry ......................
@Override
public void AtEntry(TsmHandler oHandler)
  {
  bVisit=true;
  }

// ................... handle transition .......................
@Override
public boolean ExecuteTransition(TsmHandler oHandler)
  {
  boolean bHigher=false;
  // Any index other than 58 or 59 throws TsmException.
  switch(oHandler.Index)
    {
    case 58:
        {
        Tra_0053_0058(oHandler);
        }
      break;
    case 59:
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
