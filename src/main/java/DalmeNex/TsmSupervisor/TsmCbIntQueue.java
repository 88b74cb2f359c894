/*
 * An internal queue tied to one thread: every Put enqueues as usual, then calls that thread's
 * TriggerNotify.
 */
package DalmeNex.TsmSupervisor;

import DalmeNex.TsmGen.TsmEnvelope;

public class TsmCbIntQueue extends TsmIntQueue {
	private TsmThread mCbThread;
	
	public TsmCbIntQueue(TsmThread oThread) {
		super();
		mCbThread = oThread;
	}
	
	public void Put(TsmEnvelope oEnvelope) {
		super.Put(oEnvelope);
		mCbThread.TriggerNotify();
	}
}
