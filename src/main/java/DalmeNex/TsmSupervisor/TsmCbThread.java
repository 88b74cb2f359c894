/*
 * The CB_THREAD kind of thread: Prepare builds its worker and registers with the supervisor, and
 * NativeCall feeds envelopes into the external queue.
 */
package DalmeNex.TsmSupervisor;

import DalmeNex.TsmGen.TsmEnvelope;

public class TsmCbThread extends TsmThread {


	public TsmCbThread() {
		super(TsmThreadType.CB_THREAD);
	}
	
	@Override
	public void Prepare()
	{
		mThread = new TsmCbWorker(this);
		// The sequence id returned by registration is stamped on both queues so that they carry
		// the same id as this thread.
		mSequence = TsmSupervisor.Register(this,mType);
		mExternalQueue.setSeqId(mSequence);
		mInternalQueue.setSeqId(mSequence);
		mThread.setName("TismRTE");
	}

	public void NativeCall(TsmEnvelope oEnvelope) {
		mExternalQueue.Put(oEnvelope);
	}
	
	@Override
	public void CbHandle(TsmEnvelope oEnvelope) {
		// execute the native command on the target
		oEnvelope.getTarget().ExecuteNative(oEnvelope.getTrigger().Command);
	}
}
