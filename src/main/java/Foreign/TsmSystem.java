/*
 * Top-level executable component named Xmi that holds one child, a Com_0105_0138 instance named
 * ThreadedExecEnv5, in its mComponents array.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmComponent;
import DalmeNex.TsmComponent.TsmExecComponent;
import DalmeNex.TsmGen.TsmBase;

public class TsmSystem extends TsmExecComponent 
{
	public TsmSystem(TsmBase	oParent)
	{
		this.TsmName = "Xmi";
		this.TsmParent = oParent; 
		// The array is sized from this count, so adding a child means raising it and filling the
		// new slot.
		this.mNrComponents = 1;
		mComponents = new TsmComponent[this.mNrComponents];

		ThreadedExecEnv5 = new Com_0105_0138(null, "ThreadedExecEnv5");
		mComponents[0] = ThreadedExecEnv5;
	}

	private Com_0105_0138	ThreadedExecEnv5;
}
