/*
 * Bundles a worker thread with an external and an internal message queue, plus semaphores that
 * block callers. Prepare must run before Run, Halt or Interrupt, since it creates the worker and
 * registers with the supervisor for the sequence id used by both queues and the thread name.
 * SyncCall enqueues an envelope and blocks the caller until Handle sees the trigger become READY
 * and calls RendezVousNotify.
 */
package DalmeNex.TsmSupervisor;

import DalmeNex.TsmGen.Tsm;
import DalmeNex.TsmGen.TsmEnvelope;
import DalmeNex.TsmGen.TsmRvState;

public class TsmThread {

	public TsmThreadType mType;
	public int mSequence;

	protected TsmWorker mThread;
	protected TsmExtQueue mExternalQueue;
	protected TsmIntQueue mInternalQueue;
	protected TsmMutex mExclusiveMutex;
	protected TsmRzVousSem mRendezVousSem;
	protected TsmTriggerSem mTriggerSem;
	protected Thread mRendezVousThread;
	
	public Thread getThread() {
		return mThread;
	}
	
	public TsmExtQueue getExtQueue() {
		return mExternalQueue;
	}
	public TsmIntQueue getIntQueue() {
		return mInternalQueue;
	}
	
	public int getMaxExtQueueSize() {
		return mExternalQueue.getMaxQueueSize();
	}
	public int getMaxIntQueueSize() {
		return mInternalQueue.getMaxQueueSize();
	}
	/**
	 * True when either queue holds at least one envelope.
	 */
	public synchronized boolean hasMessage() {
		return ((mExternalQueue.size() + mInternalQueue.size()) > 0);
	}
	public String MaxQueueSizes() {
		// Each size is right-aligned in three columns, separated by two spaces.
		return String.format("%3d  %3d  %s",getMaxExtQueueSize(), getMaxIntQueueSize(), mThread.getName());
	}
	
	public TsmThread()
	{
		this(TsmThreadType.THREAD);
	}

	public TsmThread(TsmThreadType Type) {
		mExternalQueue = new TsmExtQueue();
		mExclusiveMutex = new TsmMutex();
		mRendezVousSem = new TsmRzVousSem();
		mTriggerSem = new TsmTriggerSem();
		mType = Type;
		mInternalQueue = new TsmIntQueue();
	}
	
	public void Prepare(String sName) {
		mThread = new TsmWorker(this);
		// For example, sequence 4 and name "Log" give thread name "Tism4_Log".
		mSequence = TsmSupervisor.Register(this,mType);
		mExternalQueue.setSeqId(mSequence);
		mInternalQueue.setSeqId(mSequence);
		mThread.setName("Tism" + mSequence + "_" + sName);
		TsmSupervisor.Announce();
	}
	
	public void Run() {
		mThread.start();
	}
	public void Halt() {
		mThread.MyHalt();
		// The trigger is released after the halt request so that a worker blocked in TriggerWait
		// wakes before join waits for it.
		TriggerNotify();
		try {
			mThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
			// Catching InterruptedException cleared the caller's interrupt flag, so it is set
			// again.
			Thread.currentThread().interrupt();
		}
	}
	
	public void Interrupt() {
		mThread.interrupt();
	}
	
	public void Cease() {
	}
	
	public void ExclusiveLock() { 
		mExclusiveMutex.WaitOne();
	}

	public void ExclusiveUnlock() {
		mExclusiveMutex.ReleaseMutex();
	}

	public void ExclusiveReset() {
		// A fresh mutex has its single permit free, whatever state the old one was in.
		mExclusiveMutex = new TsmMutex();
	}
	
	public void RendezVousWait() {
		// Recorded so that RendezVousNotify can pass this waiting thread to the supervisor.
		mRendezVousThread = Thread.currentThread();
		mRendezVousSem.WaitOne();
	}
	
	public void RendezVousNotify() {
		Tsm.Seq("R," + mExternalQueue.getSeqId());
		// The waiter's supervisor state is set before its semaphore is released.
		TsmSupervisor.SetState(mRendezVousThread);
		mRendezVousSem.Release();
	}

	public void TriggerWait() {
		mTriggerSem.WaitOne();
	}
	
	public void TriggerNotify() {
		mTriggerSem.Release();
	}
	
	public void ASyncCall(TsmEnvelope oEnvelope) {
		mExternalQueue.Put(oEnvelope);
	}
	
	public void SyncCall(TsmEnvelope oEnvelope) {
		// Admits one synchronous caller at a time, so a second caller cannot overwrite
		// mRendezVousThread.
		ExclusiveLock();
		oEnvelope.getTrigger().RvState = TsmRvState.WAIT;
		mRendezVousThread = Thread.currentThread();
		mExternalQueue.Put(oEnvelope);
		// WAITING_RV covers the blocked period, and WAITING_RV2 covers the time from wake-up to
		// unlock.
		TsmSupervisor.SetState(TsmThreadState.WAITING_RV);
		RendezVousWait();
		TsmSupervisor.SetState(TsmThreadState.WAITING_RV2);
		ExclusiveUnlock();
	}
	
	protected TsmRvState Handle(TsmEnvelope oEnvelope) throws InterruptedException {
		// find action
		oEnvelope.getTarget().ExecuteTrigger(oEnvelope.getTrigger());
		if(oEnvelope.getTrigger().RvState == TsmRvState.READY) { 
			RendezVousNotify();
			// Resetting to IDLE after notifying means a READY trigger returns IDLE.
			oEnvelope.getTrigger().RvState = TsmRvState.IDLE;
		} 
		return oEnvelope.getTrigger().RvState;
	}

	public void CbHandle(TsmEnvelope oEnvelope) throws InterruptedException {
	}
	
	public void Prepare() {
		// virtual should be implemented in derived classes
	}

	public void TsmReset1() {
		mExternalQueue.clear();
		mInternalQueue.clear();
	}
	public void TsmReset2() {
		// Resets the rendezvous semaphore and replaces the exclusive mutex, whereas TsmReset1 only
		// empties the queues.
		mRendezVousSem.Reset();
		ExclusiveReset();
	}
	public String Snap() {
		StringBuilder sb = new StringBuilder();
		// Labels appear only for non-empty queues, but each queue's Snap text is always appended.
		if (mExternalQueue.size() > 0) {
			sb.append(" Q:");
		}
		sb.append(mExternalQueue.Snap());
		if (mInternalQueue.size() > 0) {
			sb.append(" S:");
		}
		sb.append(mInternalQueue.Snap());
		return sb.toString();
	}

}
