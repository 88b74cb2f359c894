/*
 * Runs the registered state-machine classes and worker threads step by step so that every
 * interleaving can be explored (Verify) or sampled at random (Simulate); all state is static. Each
 * worker reports a new state through SetState, which releases mTriggerSem and, for message waits,
 * blocks that thread in TriggerWait. The supervisor waits in CheckAllThreadsWaiting until no
 * thread is RUNNING and every thread has actually parked, then picks one candidate (a thread
 * release or a native call) and wakes it with Continue. Verify keeps a stack of scenarios, resets
 * and replays prefixes, and compares snapshots to prune states it has already seen and to count
 * cycles, livelocks and deadlocks. Initialise must run first, because SetState and the state
 * checks read CbThreadData.
 */
package DalmeNex.TsmSupervisor;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmProxy;
import DalmeNex.TsmComponent.TsmProxyUser;
import DalmeNex.TsmGen.Tsm;
import DalmeNex.TsmGen.TsmEnvelope;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmGen.TsmTrigger;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

public class TsmSupervisor
	{
	/**
	 * Each worker releases this semaphore when it enters a waiting state. CheckAllThreadsWaiting
	 * blocks on it between its re-checks of the thread states.
	 */
	private static TsmTriggerSem mTriggerSem  = new TsmTriggerSem();
	private static TsmActivity   mActivity;
	/**
	 * Next id to hand out. It is incremented on every Register call, whatever the thread type.
	 */
	private static int           mThreadId    = 0;
	private static TsmCbThread   mCbThread;

	private static TsmThreadData MyThreadData;             // Supervisor
	private static TsmThreadData CbThreadData;             // Callback dispatcher

	/**
	 * Holds only THREAD-type registrations, keyed by their Java thread. The supervisor and the
	 * callback thread live in the two fields above, so every loop over this map skips them.
	 */
	private static HashMap<Thread,TsmThreadData> mThreadDatas =
		new HashMap<Thread,TsmThreadData>();

	/**
	 * Pending native indices for each class, split by sign. Every access synchronizes on the table
	 * itself.
	 */
	private static Hashtable<TsmClass,TsmNativeLists> Natives =
		new Hashtable<TsmClass,TsmNativeLists>();

	/**
	 * Maps each distinct snapshot Verify has reached to the scenario that first reached it, along
	 * with the recorder counts at that point.
	 */
	public static  HashMap<TsmSnapshot,TsmSnapdata> Snapshots = 
		new HashMap<TsmSnapshot,TsmSnapdata>();

	public  static Vector<TsmClass>   Classes        = new Vector<TsmClass>();
	public  static Vector<TsmScenario>PastScenarios  = new Vector<TsmScenario>();
	/**
	 * Scenarios still to explore. Popping the most recently pushed child first makes Verify
	 * depth-first.
	 */
	public  static Stack<TsmScenario> FutureScenarios= new Stack<TsmScenario>();
	public  static TsmScenario        CurrentScenario;
	/**
	 * Position in CurrentScenario.Items of the next item to replay or match. Once it equals the
	 * size, any further choice extends the scenario instead of replaying it.
	 */
	public  static int                CurrentScenItemIndex = 0;

	private static int                NumberOfDeadlocks = 0; // Verify or Simulate
	private static int                NumberOfLivelocks = 0;
	private static int                NumberOfCycles    = 0;
	private static long               NumberOfLoops     = 0;
	private static long               StartTime;
	private static long               StopTime;

	/**
	 * Set by QueueOverflow and cleared once per iteration by Verify or Simulate, which then drop
	 * the current branch.
	 */
	private static boolean mbQueueOverflow = false;

	/**
	 * A queue count of 6 or more counts as an overflow.
	 */
	private static int  mMaximumQueueSize  = 6;

	/**
	 * Chooses the choice strategy used by ChoiceOK and the counters that Summary prints.
	 */
	private static boolean mbVerify = true;

	/**
	 * Seeded with 1 until Simulate replaces it with new Random(mRandomSeed), so runs with the same
	 * seed draw the same number sequence.
	 */
	private static Random mRandom          = new Random(1);
	private static int    mRandomSeed      = 1;
	private static long   mMaxNrSimLoops   =5000;


	/**
	 * Opens Tsm, registers the calling thread as the supervisor (Register with null resolves to
	 * Thread.currentThread()), and only then starts the callback thread.
	 */
	public static void Initialise()
		{
		Tsm.Open();
		mActivity = new TsmActivity();

		Register(null, TsmThreadType.SUPERVISOR);

		mCbThread = new TsmCbThread();
		mCbThread.Prepare();
		mCbThread.Run();
		}

	public static void Terminate()
		{
		// Stops only the callback thread. Worker threads are halted by Free at the end of Verify
		// or Simulate.
		mCbThread.Halt();
		mCbThread.Cease();

		Tsm.Close();
		}

	public static TsmIntQueue GetIntQueue()
		{
		return mCbThread.getIntQueue();
		}

	public static void Announce()
		{
		mActivity.Announce();
		}

	public static void Abandon()
		{
		mActivity.Abandon();
		}
// ThreadData

	public static int Register( TsmThread oTsmThread )
		{
		// Workers register with the default THREAD type.
		return Register(oTsmThread, TsmThreadType.THREAD);
		}

	/**
	 * A null TsmThread means the caller's own thread. The duplicate check only consults
	 * mThreadDatas, so a second SUPERVISOR or CB_THREAD registration simply replaces the stored
	 * field. The returned id is the value before the increment.
	 */
	public static int Register(TsmThread oTsmThread, TsmThreadType eType)
		{
		Thread oThread;
		if (null!=oTsmThread)
			{
			oThread = oTsmThread.getThread();
			}
		else
			{
			oThread = Thread.currentThread();
			}
		if (mThreadDatas.containsKey(oThread))
			{
			throw new TsmException("TismBUG: Doubly registered thread");
			}
		TsmThreadData lThreadData = new TsmThreadData();

		lThreadData.Type       = eType;
		lThreadData.ThreadId   = mThreadId++;
		lThreadData.TsmThread  = oTsmThread;
		lThreadData.State      = TsmThreadState.RUNNING;
		switch (lThreadData.Type)
			{
			case SUPERVISOR:                               // main
				{
				MyThreadData = lThreadData;
				}
			break;
			case CB_THREAD:                                // callback 
				{
				CbThreadData = lThreadData;
				}
			break;
			case THREAD:                                   // thread
			{
			mThreadDatas.put(oThread, lThreadData);
			}
			break;
			}
		return lThreadData.ThreadId;
		}

	public static void SetState(Thread oThread)
		{
		SetState(oThread, TsmThreadState.RUNNING);
		}

	public static void SetState(TsmThreadState eState)
		{
		SetState(Thread.currentThread(), eState);
		}

	/**
	 * The callback thread is matched through CbThreadData; any other thread must be in
	 * mThreadDatas, otherwise this throws. The new state is stored before the type-specific
	 * handling runs.
	 */
	public static void SetState(Thread lThread, TsmThreadState eState)
		{
		TsmThreadData lThreadData;
		// CbThreadData must already be set, or this dereference fails.
		if (lThread == CbThreadData.TsmThread.getThread())
			{
			lThreadData = CbThreadData;
			}
		else
			{
			lThreadData = mThreadDatas.get(lThread);
			if (lThreadData == null)
				{
				throw new TsmException("TismBUG: Unregistered thread");
				}
			}
		lThreadData.State = eState;

		switch (lThreadData.Type)
			{
			case SUPERVISOR:                               // main
			{
			switch (lThreadData.State)
				{
				case RUNNING:
				case INTERRUPTED:
				throw new TsmException("TismBUG: Supervisor should not report");

				case WAITING_MSG:
				case WAITING_RV:
				case WAITING_RV2:
				throw new TsmException("TismBUG: Supervisor should not wait");
				}
			}
			break;
			case CB_THREAD:                                // callback 
			case THREAD:                                   // thread
			{
			switch (lThreadData.State)
				{
				// Releases the semaphore before blocking, so the supervisor can see this thread
				// waiting. The thread itself then stays in TriggerWait until Continue notifies it.
				case WAITING_MSG:
				mTriggerSem.Release();
				Pause(lThreadData);
				break;

				// Signals the supervisor without blocking in TriggerWait. Reset interrupts threads
				// that are left in this state.
				case WAITING_RV:
				mTriggerSem.Release();
				break;

				case WAITING_RV2:
				mTriggerSem.Release();
				Pause(lThreadData);
				break;

				// An interrupt report reverts straight to RUNNING, so the thread is not counted as
				// waiting.
				case INTERRUPTED:
				lThreadData.State = TsmThreadState.RUNNING;
				break;
				}
			}
			break;
			}
		}

	/**
	 * Works in two phases. First it waits on the semaphore until no thread's logical state is
	 * RUNNING. It then polls every 1 ms until each Java thread is really in WAITING. A thread sets
	 * its state and releases the semaphore before it parks, so without the second loop the
	 * supervisor could act on a thread that is still running. InterruptedException is ignored and
	 * polling continues.
	 */
	private static void CheckAllThreadsWaiting()
		{
		while (false==AllThreadsWaiting())
			{
			mTriggerSem.WaitOne();
			}
		while (false==AllThreadsSleeping())
			{
			try
				{
				Thread.sleep(1);
				}
			catch (InterruptedException e)
				{
				}
			}
		}

	private static boolean AllThreadsWaiting()
		{
		// The callback thread counts as well as the workers.
		if (TsmThreadState.RUNNING == CbThreadData.State)
			{
			return false;                                  // One not waiting
			}

		Set<Map.Entry<Thread,TsmThreadData>> entries = 
			mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			if (TsmThreadState.RUNNING == lThreadData.State)
				{
				return false;                              // One not waiting
				}
			}
		return true;                                       // All waiting
		}

	private static boolean AllThreadsSleeping()
		{
		// Only Thread.State.WAITING counts as parked; BLOCKED and TIMED_WAITING make this return
		// false.
		if (CbThreadData.TsmThread.getThread().getState() != Thread.State.WAITING)
			{
			return false;                                  // One not waiting
			}

		Set<Map.Entry<Thread,TsmThreadData>> entries = 
			mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			if (lThreadData.TsmThread.getThread().getState() != Thread.State.WAITING)
				{
				return false;                              // One not waiting
				}
			}
		return true;                                       // All waiting
		}

	/**
	 * Report order is the header, then the supervisor, then the callback thread, then each worker
	 * in map iteration order.
	 */
	private synchronized static String GetThreadStates( String sHeader )
		{
		StringBuilder sb = new StringBuilder();

		sb.append(sHeader);
		sb.append(Tsm.NewLine);
		sb.append(MyThreadData.toState());
		sb.append(Tsm.NewLine);
		sb.append(CbThreadData.toState());
		sb.append(Tsm.NewLine);

		Set<Map.Entry<Thread,TsmThreadData>> entries = 
			mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			sb.append(lThreadData.toState());
			sb.append(Tsm.NewLine);
			}
		return sb.toString();
		}

// =======================================================
// Scenarios, Snapshots

	private static void NativesReset()
		{
		// Called last in Reset, so every replay starts with no pending natives.
		Natives.clear();
		}

	/**
	 * Example: aNatives {3, -2} adds 3 to ServerNatives and -2 to ClientNatives of oOwner,
	 * creating the lists on first use.
	 */
	public static void NativeEntry(TsmClass oOwner, int[] aNatives)
		{
		/*
		* Registered as
		*   Natives[oOwner].Server = natives >= 0
		*   Natives[oOwner].Client = natives < 0
		*/
		synchronized (Natives)
			{
			TsmNativeLists lLists = Natives.get(oOwner);
			if (lLists == null)
				{
				lLists = new TsmNativeLists();
				Natives.put(oOwner, lLists);
				}
	
			for (int n : aNatives)
				{
				if (n < 0)
					{
					lLists.ClientNatives.add(n);
					}
				else
					{
					lLists.ServerNatives.add(n);
					}
				}
			}
		}

	/**
	 * Exiting for an owner that never entered throws. The boxing casts select the remove-by-value
	 * overload, so n is not treated as a position.
	 */
	public static void NativeExit(TsmClass oOwner, int[] aNatives)
		{
		/*
		* The counter-part of NativeEntry
		*/
		synchronized (Natives)
			{
			TsmNativeLists lLists = Natives.get(oOwner);
			if (lLists == null)
				{
				throw new TsmException("TismBUG: NativeExit " + oOwner);
				}

			for (int n : aNatives)
				{
				if (n < 0)
					{
					lLists.ClientNatives.remove((Integer)n);
					}
				else
					{
					lLists.ServerNatives.remove((Integer)n);
					}
				}
			}
		}

	public static String GetCurrentClasses()
		{
		StringBuilder sb = new StringBuilder();
		int c = 0;
		for (TsmClass tClass : Classes)
			{
			// Lines are numbered from 1 in a width of three, e.g. "  1 ".
			sb.append(String.format("%3d ", ++c));
			sb.append(tClass.TsmSnap());
			sb.append(Tsm.NewLine);
			}

		return sb.toString();
		}

	public static String GetCurrentScenario()
		{
		// Vector.lastElement throws NoSuchElementException if no scenario has been started.
		return PastScenarios.lastElement().toString();
		}

// =======================================================
// Reset all objects (classes and threads) to their initial state.
// This Reset is executed separated into two parts.

	private static void Reset()
		{
		// Runs phase one on the callback and worker threads first. It then interrupts any thread
		// still in WAITING_RV, waits for everything to settle, runs phase two, resets the classes
		// (TsmReset1), and clears the natives.
		mCbThread.TsmReset1();

		Set<Map.Entry<Thread,TsmThreadData>> entries = mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			lThreadData.TsmThread.TsmReset1();
			}

		if (TsmThreadState.WAITING_RV == CbThreadData.State)
			{
			Tsm.Lgl(7, "Interrupt Cb");
			// The state is set to RUNNING before the interrupt, so CheckAllThreadsWaiting below
			// waits until the interrupted thread reports a waiting state again.
			CbThreadData.State = TsmThreadState.RUNNING;
			mCbThread.Interrupt();
			}

		entries = mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			if (TsmThreadState.WAITING_RV == lThreadData.State)
				{
				Tsm.Lgl(7, "Interrupt T_"+lThreadData.TsmThread.mSequence);
				lThreadData.State = TsmThreadState.RUNNING;
				lThreadData.TsmThread.Interrupt();
				}
			}
		// Phase two must not start until every thread has re-parked after the interrupts.
		CheckAllThreadsWaiting();

		mCbThread.TsmReset2();

		entries = mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			lThreadData.TsmThread.TsmReset2();
			}

		// The classes' TsmReset2 is not called here; it runs at the start of Replay.
		for (TsmClass tClass : Classes)
			{
			tClass.TsmReset1();
			}

		NativesReset();
		}

// =======================================================
// At terminate of the Supervisor,
//release block-points of all threads 

	private static void Free()
		{
		// Halts only the worker threads; the callback thread is stopped by Terminate.
		Set<Map.Entry<Thread,TsmThreadData>> entries = mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			lThreadData.TsmThread.Halt();
			}
		}

// =======================================================
// A request of the current thread to block

	private static void Pause(TsmThreadData oThreadData)
		{
		// Runs on the reporting thread itself (from SetState) and blocks it until Continue.
		oThreadData.TsmThread.TriggerWait();
		}

	private static void Continue(TsmThreadData oThreadData)
		{
		// The state is set before the notify, so a waiting state that the woken thread reports is
		// not overwritten with RUNNING afterwards. That would leave CheckAllThreadsWaiting waiting
		// forever.
		oThreadData.State = TsmThreadState.RUNNING;
		oThreadData.TsmThread.TriggerNotify();
		}


	private static void Replay()
		{
		// Replays CurrentScenario from the reset state, with the recorder off until the last item.
		// Example with three items: items 0 and 1 run silently, recording is enabled at index 2
		// and item 2 is replayed, then index 3 equals the size and the loop returns. Threads that
		// call ChoiceOKVerify also advance the index while they consume CHOICE items.
		for (TsmClass tClass : Classes)
			{
			tClass.TsmReset2();
			}
		CurrentScenItemIndex = 0;
		TsmRecorder.Reset();
		while (true)
			{
			CheckAllThreadsWaiting();
			if (CurrentScenItemIndex == CurrentScenario.Items.size())
				{
				TsmRecorder.Enable();
				return;
				}
			if (CurrentScenItemIndex == CurrentScenario.Items.size() - 1)
				{
				// Enable recording before the last item is replayed
				TsmRecorder.Enable();
				}
			TsmScenItem lScenItem =
				CurrentScenario.Items.get(CurrentScenItemIndex++);
			ReplayScenItem(lScenItem);
			}
		}

	private static void ReplayNative(TsmScenItem oItem)
		{
		Tsm.Lgl(6, "Natv: " + oItem.Index + " @ " + oItem.Receiver.FullName());
		// A negative index is a client native. The trigger carries the positive number, e.g. Index
		// -2 gives trigger 2, and is sent through the callback thread, which is then released. A
		// server native executes directly in the supervisor's thread.
		if (oItem.Index < 0)
			{
			// Client native, dispatched via the callback thread
			TsmTrigger lTrigger = new TsmTrigger(-oItem.Index);
			TsmEnvelope lEnvelope =
				new TsmEnvelope(lTrigger, oItem.Receiver);
			mCbThread.NativeCall(lEnvelope);
			Continue(CbThreadData);
			}
		else
			{
			oItem.Receiver.ExecuteNative(oItem.Index);
			}
		}

	private static void ReplayScenItem(TsmScenItem Item)
		{
		// The four release kinds are handled identically here, by waking the thread named in the
		// item.
		switch (Item.Kind)
			{
			case RELEASE_CB_MSG:
				Continue(Item.ThreadData);
			break;
			case RELEASE_CB_RV2:
				Continue(Item.ThreadData);
			break;
			case RELEASE_MSG:
				Continue(Item.ThreadData);
			break;
			case RELEASE_RV2:
				Continue(Item.ThreadData);
			break;
			case NATIVE:
			ReplayNative(Item);
			break;
			case CHOICE:
				// Should not occur; choices are handled by ChoiceOK
				TsmRecorder.Enable();
				TsmRecorder.Show("**** BUG ");
				throw new TsmException("TismBUG: Handled by 'ChoiceMax'");
			}
		}

	/**
	 * Returns a release item for the first thread found in WAITING_RV2, checking the callback
	 * thread first, or null if there is none. HashMap iteration order decides which of several
	 * waiting workers is picked.
	 */
	private static TsmScenItem GetThreadDataRV2()
		{
		if (TsmThreadState.WAITING_RV2 == CbThreadData.State)
			{
			TsmScenItem lScenItem = new TsmScenItem();
			lScenItem.Kind = TsmScenItemKind.RELEASE_CB_RV2;
			lScenItem.ThreadData = CbThreadData;
			return lScenItem;
			}

		Set<Map.Entry<Thread,TsmThreadData>> entries = mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			if (TsmThreadState.WAITING_RV2 == lThreadData.State)
				{
				TsmScenItem lScenItem = new TsmScenItem();
				lScenItem.Kind = TsmScenItemKind.RELEASE_RV2;
				lScenItem.ThreadData = lThreadData;
				return lScenItem;
				}
			}
		return null;
		}

	// =======================================================
	// Release all threads waiting in RV2, adding each release
	// to the scenario.
	private static void ReplayExtend(TsmScenario oScenario)
		{
		// Each release is appended to the scenario and the index is advanced, so a later Replay
		// repeats it at the same position. Settling after each release lets the next lookup see
		// the updated states.
		TsmScenItem lScenItem;
		while (null != (lScenItem = GetThreadDataRV2()))
			{
			// Extend scenario with current scenario item
			oScenario.Add(lScenItem);
			CurrentScenItemIndex++;
			ReplayScenItem(lScenItem);
			CheckAllThreadsWaiting();
			}

		}

	/**
	 * Example: a count of 6 appends a QO item and sets the flag. The flag stays true for every
	 * later caller, even those with smaller counts, until Verify or Simulate clears it.
	 */
	public static synchronized boolean QueueOverflow(int QueueCount)
		{
		if (QueueCount >= mMaximumQueueSize)
			{
			TsmScenItem lScenItem = new TsmScenItem();
			lScenItem.Kind= TsmScenItemKind.QO;

			CurrentScenario.Add(lScenItem);
			CurrentScenItemIndex++;
			mbQueueOverflow = true;
			}
		return mbQueueOverflow;
		}

	/******************************************************************************
	 *
	 * Input  : Indices 1 .. MaxNrChoices, current choice ChoiceIndex
	 * Output : true if the current choice is to be taken
	 *
	 *****************************************************************************/
	public static synchronized boolean ChoiceOK(int MaxNrChoices, int ChoiceIndex, String sGuard)
		{
		if (mbVerify)
			{
			return ChoiceOKVerify( MaxNrChoices,  ChoiceIndex,  sGuard);
			}
		else
			{
			return ChoiceOKSimulate( MaxNrChoices,  ChoiceIndex);
			}
		}

	private static boolean ChoiceOKVerify(int MaxNrChoices, int ChoiceIndex, String sGuard)
		{
		// Past the recorded items this is a new decision point. A child scenario is pushed for
		// each of choices 2..MaxNrChoices, and the current scenario takes choice 1. Example with
		// MaxNrChoices 3: children ending in choices 2 and 3 are pushed, and 1 is appended here.
		if (CurrentScenItemIndex >= CurrentScenario.Items.size())
			{
			for(int i = 2; i <= MaxNrChoices; i++)
				{
				TsmScenItem lScenItem = new TsmScenItem();
				lScenItem.Kind = TsmScenItemKind.CHOICE;
				lScenItem.Index= i;
				TsmScenario lNewScenario = CurrentScenario.Extend(lScenItem);
				FutureScenarios.push(lNewScenario);
				}
			TsmScenItem lScenItem = new TsmScenItem();
			lScenItem.Kind = TsmScenItemKind.CHOICE;
			lScenItem.Index = 1;
			CurrentScenario.Add(lScenItem);
			CurrentScenItemIndex++;
			}
		else
			{
			TsmScenItem lScenItem = CurrentScenario.Items.get(CurrentScenItemIndex);
			// A mismatch returns false without advancing the index, so the caller's next
			// ChoiceIndex is compared with the same recorded item. Example: recorded 2 gives false
			// for 1 and true for 2.
			if(lScenItem.Index != ChoiceIndex)
				{
				return false;
				}
			CurrentScenItemIndex++;
			// Recording starts once the last recorded item has been consumed.
			if (CurrentScenItemIndex == CurrentScenario.Items.size())
				{
				TsmRecorder.Enable();
				}
			}
		Tsm.Seq("H,"+sGuard);
		return true;
		}

	/******************************************************************************
	 *
	 * Explores all scenarios depth-first, detecting deadlocks, cycles and
	 * livelocks by comparing snapshots.
	 *
	 *****************************************************************************/
	public static void Verify()
		{
		Vector<TsmScenItem> lScenItems = new Vector<TsmScenItem>();
		boolean bProxyProtocol = false;

		mbVerify = true;

		StartTime=System.currentTimeMillis();
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
		// Exactly two classes, one TsmProxy and one TsmProxyUser in either order, turn on proxy
		// mode. In proxy mode, natives and worker releases are offered only when the callback
		// thread has no releasable message.
		if (Classes.size() == 2 && ( (Classes.get(0) instanceof TsmProxy && Classes.get(1) instanceof TsmProxyUser) || (Classes.get(1) instanceof TsmProxy && Classes.get(0) instanceof TsmProxyUser)))
			{
			bProxyProtocol = true;
			}

		// Exploration starts from the empty root scenario.
		CurrentScenario = new TsmScenario();
		FutureScenarios.push(CurrentScenario);

		// bCurrent means the live threads are already in the state the previous scenario reached,
		// and the child about to be popped is the one pushed last. Only the item that child adds,
		// at CurrentScenItemIndex, then needs replaying, and no Reset is done.
		boolean bCurrent = false;
		while (!FutureScenarios.empty())
			{
			CurrentScenario = FutureScenarios.pop();
			PastScenarios.add(CurrentScenario);
			if (bCurrent)
				{
				bCurrent = false;

				Tsm.Seq("S,"+CurrentScenario.Id+","+CurrentScenario.getParentId());
				Tsm.Lgl(2, "Scenario [ " + CurrentScenario.Id+ "  :  "+CurrentScenario.getParentId()+ " ] -------------------------------------------------------");
				Tsm.Lgl(3, CurrentScenario.toString());

				if(CurrentScenario.Items.size()>0)
					{
					CheckAllThreadsWaiting();
					TsmScenItem lScenItem = CurrentScenario.Items.get
							(CurrentScenItemIndex++);
					ReplayScenItem(lScenItem);
					}
				CheckAllThreadsWaiting();
				}
			else
				{
				Tsm.Seq("N");
				// Any other popped scenario starts from scratch with a full reset and a replay of
				// all its items.
				Reset();
				Tsm.Seq("S,"+CurrentScenario.Id+","+CurrentScenario.getParentId());
				Tsm.Lgl(2, "Scenario [ " + CurrentScenario.Id+ "  :  "+CurrentScenario.getParentId()+ " ] -------------------------------------------------------");
				Tsm.Lgl(3, CurrentScenario.toString());
		
				Replay();
				}

			ReplayExtend( CurrentScenario);

			// The snapshot combines the classes, the callback thread and the workers.
			TsmSnapshot lSnapshot = new TsmSnapshot(SnappedClasses(),
					CbThreadData.TsmThread.Snap(), SnappedThreads());
		
			CurrentScenario.Update(lSnapshot);

			// An overflowing branch is dropped without storing a snapshot or pushing children.
			// bCurrent stays false, so the next scenario is reset.
			if (mbQueueOverflow)
				{
				mbQueueOverflow = false;
				TsmRecorder.QueueOverflow();
				continue;
				}

			Tsm.Seq("T,"+lSnapshot.SnapClasses);
			TsmSnapdata lSnapdata;
			// A state seen before is not explored again. When the scenario also has a cycle, an
			// unchanged count of external calls since the stored snapshot is counted as a
			// livelock.
			if((lSnapdata = Snapshots.get(lSnapshot))!=null)
				{
				Tsm.Lgl(5,"Equal: "+lSnapdata.Scenario.Id);
				Tsm.Seq("Q,"+lSnapdata.Scenario.Id);
				if (CurrentScenario.HasCycle())
					{
					// Equal snapshots plus cycle
					NumberOfCycles++;
					Tsm.Lgl( 4, "Cycle: -------------------------------------------------------");
					Tsm.Seq("Y");
					if (lSnapdata.NrCalls == TsmRecorder.getNumberOfExtCalls())
						{
						// No calls to environment
						NumberOfLivelocks++;
						TsmRecorder.Show("**** LIVELOCK ", lSnapdata.NrRecords);
						}
					}
				continue;
				}
			else
				{
				Tsm.Lgl(5, "Rply: -------------------------------------------------------");
				Tsm.Lgl(5, "Snap:"+lSnapshot.toString());
				// Remember this scenario only if it's new.
				lSnapdata = new TsmSnapdata(TsmRecorder.getNumberOfRecords(),
					TsmRecorder.getNumberOfExtCalls(), CurrentScenario);
				Snapshots.put(lSnapshot, lSnapdata);

				// Client natives are offered only while the callback thread is waiting for a
				// message.
				boolean bClient = (CbThreadData.State ==
				TsmThreadState.WAITING_MSG);

				/*
				* Candidates: callback thread with a pending message,
				* natives, and threads with pending messages.
				*/


				lScenItems.clear();

				AddScenarioCbThread(lScenItems);

				if (bProxyProtocol)
					{
					if (lScenItems.size() == 0)
						{
						AddScenarioNatives(lScenItems, bClient);
						AddScenarioThreads(lScenItems);
						}
					}
				else
					{
					AddScenarioNatives(lScenItems, bClient);
					AddScenarioThreads(lScenItems);
					}

				// No candidate means no step can be taken, which is counted as a deadlock and ends
				// this branch.
				if (lScenItems.size() == 0)
					{
					NumberOfDeadlocks++;
					TsmRecorder.Show("**** DEADLOCK ");
					continue;
					}
				// One child is pushed per candidate, and the next iteration continues live from
				// the last of them.
				AddToCurrentScenario(lScenItems);
				bCurrent = true;
				}
			}
		// After the stack empties, the threads are reset once more and the workers are halted.
		Reset();
		Free();
		StopTime=System.currentTimeMillis();
		}


	public static void ConfigureSimulation(int iSeed, long iNrLoops)
		{
		mRandomSeed = iSeed;
		mMaxNrSimLoops = iNrLoops;
		}

	private static boolean ChoiceOKSimulate(int MaxNrChoices, int ChoiceIndex)
		{
		// When the caller tries indices 1, 2, ... in turn, each choice is equally likely. Example
		// with MaxNrChoices 3: index 1 passes with 1/3, index 2 with 1/2, and index 3 uses
		// nextInt(1), which always yields 0.
		if (0 == mRandom.nextInt(MaxNrChoices+1-ChoiceIndex))
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	public static void Simulate()
		{
		Vector<TsmScenItem> lScenItems = new Vector<TsmScenItem>();

		boolean bProxyProtocol = false;

		mbVerify = false;

		// The generator is reseeded on every run.
		mRandom= new Random(mRandomSeed);

		StartTime=System.currentTimeMillis();
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
		if (Classes.size() == 2 && ( (Classes.get(0) instanceof TsmProxy && Classes.get(1) instanceof TsmProxyUser) || (Classes.get(1) instanceof TsmProxy && Classes.get(0) instanceof TsmProxyUser)))
			{
			bProxyProtocol = true;
			}
		boolean bCurrent = false;
		NumberOfLoops = 0;

		do
			{
			// Each iteration is counted, and the loop stops when the count equals mMaxNrSimLoops
			// (5000 by default). A wrapped count skips 0.
			if(0 == ++NumberOfLoops)
				{
				NumberOfLoops = 1;
				}
			Tsm.Lgl(3, "Loop: "+NumberOfLoops);
			if (bCurrent)
				{
				bCurrent = false;

				CheckAllThreadsWaiting();
				// Picks one candidate uniformly from the list built in the previous iteration.
				int r = mRandom.nextInt(lScenItems.size());
				CurrentScenario.Extend(lScenItems.elementAt(r));

				ReplayScenItem(lScenItems.elementAt(r));
				CheckAllThreadsWaiting();

				}
			else
				{
				// Replay of a fresh, empty scenario only waits for the threads and enables
				// recording, so the run restarts from the initial state.
				Reset();
				CurrentScenario = new TsmScenario();

				Replay();
				}

			TsmScenItem lScenItem;
			// RV2 releases run here without being added to a scenario.
			while (null != (lScenItem = GetThreadDataRV2()))
				{
				ReplayScenItem(lScenItem);
				CheckAllThreadsWaiting();
				}

			if (mbQueueOverflow)
				{
				mbQueueOverflow = false;
				TsmRecorder.QueueOverflow();
				continue;
				}

			boolean bClient = (CbThreadData.State ==
								TsmThreadState.WAITING_MSG);

			/*
			* Candidates: callback thread with a pending message,
			* natives, and threads with pending messages.
			*/


			lScenItems.clear();

			AddScenarioCbThread(lScenItems);

			if (bProxyProtocol)
				{
				if (lScenItems.size() == 0)
					{
					AddScenarioNatives(lScenItems, bClient);
					AddScenarioThreads(lScenItems);
					}
				}
			else
				{
				AddScenarioNatives(lScenItems, bClient);
				AddScenarioThreads(lScenItems);
				}

			// On a deadlock bCurrent stays false, so the next iteration restarts from a reset.
			if (lScenItems.size() == 0)
				{
				NumberOfDeadlocks++;
				TsmRecorder.Show("**** DEADLOCK ");
				}
			else
				{
				bCurrent = true;
				}
			}
		while (NumberOfLoops!=mMaxNrSimLoops);

		Reset();
		Free();
		StopTime=System.currentTimeMillis();
		}

	/**
	 * The 1-based position and each class snap are concatenated with no separator, e.g. "1" +
	 * snapA + "2" + snapB.
	 */
	public static String SnappedClasses()
		{
		StringBuilder sb = new StringBuilder();
		int c = 0;
		for (TsmClass tClass : Classes)
			{
			sb.append(++c+"");
			sb.append(tClass.TsmSnap());
			}
		return sb.toString();
		}

	public static String SnappedThreads()
		{
		StringBuilder sb = new StringBuilder();
		int t = 0;
		// The labels T_1, T_2, ... follow HashMap iteration order, not registration order.
		Set<Map.Entry<Thread,TsmThreadData>> entries = mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			sb.append(" T_"+(++t) + ": ");
			sb.append(lThreadData.TsmThread.Snap());
			}
		return sb.toString();
		}

	private static void AddToCurrentScenario( Vector<TsmScenItem> oScenItems )
		{
		// Children are pushed in candidate order, so the last candidate is popped first.
		for (TsmScenItem si : oScenItems)
			{
			TsmScenario lNewScenario = CurrentScenario.Extend(si);
			FutureScenarios.push(lNewScenario);
			}
		}

	/**
	 * Server natives are always candidates; client natives are added only when bClient is true.
	 * This holds the same lock as NativeEntry and NativeExit.
	 */
	private static void AddScenarioNatives( Vector<TsmScenItem> oScenItems, boolean bClient )
		{
		/*
		* Extract necessary info from the class-objects
		*/
		synchronized (Natives)
			{
			Set<Map.Entry<TsmClass, TsmNativeLists>> entries = 
				Natives.entrySet();
			for (Map.Entry<TsmClass,TsmNativeLists> kvp : entries)
				{
				TsmNativeLists lLists = kvp.getValue();
				TsmClass Receiver = kvp.getKey();

				for (int index : lLists.ServerNatives)
					{
					TsmScenItem lScenItem = new TsmScenItem();
					lScenItem.Kind=TsmScenItemKind.NATIVE;
					lScenItem.Index = index;
					lScenItem.Receiver=Receiver;
					oScenItems.add(lScenItem);
					}
				if (bClient)
					{
					for (int index : lLists.ClientNatives)
						{
						TsmScenItem lScenItem = new TsmScenItem();
						lScenItem.Kind=TsmScenItemKind.NATIVE;
						lScenItem.Index = index;
						lScenItem.Receiver=Receiver;
						oScenItems.add(lScenItem);
						}
					}
				}
			}
		}

	private static void AddScenarioCbThread( Vector<TsmScenItem> oScenItems )
		{
		/*
		* Extract necessary info from the thread
		*/
		if (CbThreadData.TsmThread.getIntQueue().size() == 0)
			{
			return;
			}
		else if (CbThreadData.State == TsmThreadState.WAITING_RV)
			{
			return;
			}

		TsmScenItem lScenItem = new TsmScenItem();
		lScenItem.Kind = TsmScenItemKind.RELEASE_CB_MSG;
		lScenItem.ThreadData = CbThreadData;
		oScenItems.add(lScenItem);
		}


	private static void AddScenarioThreads( Vector<TsmScenItem> oScenItems )
		{
		Set<Map.Entry<Thread,TsmThreadData>> entries = mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			// A worker is a candidate only while it waits for a message and actually has one.
			if (TsmThreadState.WAITING_MSG == lThreadData.State)
				{
				if (lThreadData.TsmThread.hasMessage())
					{
					TsmScenItem lScenItem = new TsmScenItem();
					lScenItem.Kind = TsmScenItemKind.RELEASE_MSG;
					lScenItem.ThreadData = lThreadData;
					oScenItems.add(lScenItem);
					}
				}
			}
		}

	private static String GetDuration(long duration)
		{
		// Converts milliseconds to HH:MM:SS. Example: 3723500 ms is 3723 s, giving s=3, m=2 and 1
		// hour, so "01:02:03". Hours do not wrap at 24.
		duration = duration / 1000;
		long s = duration % 60;
		duration = duration / 60;
		long m = duration % 60;
		duration = duration / 60;
		return String.format("%02d:%02d:%02d",duration,m,s);
		}


	public static void Summary()
		{
		// mbVerify and the start and stop times reflect the most recent Verify or Simulate run.
		long duration = StopTime - StartTime;

		Tsm.Log("");
		Tsm.Log("SUMMARY");
		Tsm.Log("-------");
		if (mbVerify)
			{
			Tsm.Log("Number of scenarios: "+PastScenarios.size());
			Tsm.Log("Number of cycles   : "+NumberOfCycles);
			}
		else
			{
			Tsm.Log("Number of loops    : "+NumberOfLoops);
			}
		Tsm.Log("Number of deadlocks: "+NumberOfDeadlocks);
		if (mbVerify)
			{
			Tsm.Log("Number of livelocks: "+NumberOfLivelocks);
			}
		Tsm.Log("Number of unhandled functions  : "+TsmRecorder.NumberOfUnhandledFunctions);
		Tsm.Log("Number of unvisited states     : "+TsmRecorder.NumberOfUnvisitedStates);
		Tsm.Log("Number of unvisited transitions: "+TsmRecorder.NumberOfUnvisitedTransitions);
		Tsm.Log("Number of rendez-vous errors   : "+TsmRecorder.NumberOfSyncReturnErrors);
		Tsm.Log("Number of queue overflows      : "+TsmRecorder.NumberOfQueueOverflows);
		Tsm.Log("Duration: "+GetDuration(duration));

		Tsm.Log("-------");
		Tsm.Log("Ext  Int  Thread's maximum queue sizes");
		// The callback thread's maximum queue sizes come first, then each worker's in map order.
		Tsm.Log(mCbThread.MaxQueueSizes());
		Set<Map.Entry<Thread,TsmThreadData>> entries = mThreadDatas.entrySet();
		for (Map.Entry<Thread,TsmThreadData> kvp : entries)
			{
			TsmThreadData lThreadData = kvp.getValue();
			Tsm.Log(lThreadData.TsmThread.MaxQueueSizes());
			}
		Tsm.Log("-------");
		}
	}
