/*
 * A synchronized FIFO of envelopes built on Vector: Put appends at the tail unless the supervisor
 * reports overflow for the current size, and Dequeue removes from the head or returns null when
 * empty.
 */
package DalmeNex.TsmSupervisor;

import DalmeNex.TsmGen.TsmEnvelope;

import java.util.Vector;

public class TsmQueue extends Vector<TsmEnvelope> 
{
	private int mMaxQueueSize = 0;

	private int mSeqId;

	public int getMaxQueueSize() {
		return mMaxQueueSize;
	}
	public int getSeqId() {
		return mSeqId;
	}
	public void setSeqId(int SeqId) {
		mSeqId = SeqId;
	}
	public TsmQueue()
	{
		super();
	}
	public synchronized void Put(TsmEnvelope oEnvelope)
	{
		// On overflow the envelope is dropped, and the caller is not told because Put returns
		// nothing.
		if (!TsmSupervisor.QueueOverflow(size() )) {
			addElement(oEnvelope);
			// Keeps the high-water mark; for example, sizes 1, 2, 1 leave the maximum at 2.
			mMaxQueueSize = Math.max(mMaxQueueSize, size());
		}
	}
	public synchronized TsmEnvelope Dequeue() {
		TsmEnvelope lEnvelope = null;
		if (!isEmpty()) {
			lEnvelope = remove(0);
		}
		return lEnvelope;
	}
	
	public synchronized String Snap() {
		StringBuilder sb = new StringBuilder();
		for (TsmEnvelope tEnv : this) {
			sb.append(tEnv.Snap() + ",");
		}
		return sb.toString();
	}
}
