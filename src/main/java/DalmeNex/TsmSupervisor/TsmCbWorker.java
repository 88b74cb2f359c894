/*
 * Worker loop for the callback thread: each pass marks the thread as waiting, then serves at most
 * one envelope, taking from the external queue first and from the internal queue only when the
 * external one is empty.
 */
package DalmeNex.TsmSupervisor;

import DalmeNex.TsmGen.Tsm;
import DalmeNex.TsmGen.TsmEnvelope;

public class TsmCbWorker extends TsmWorker {
	

	public TsmCbWorker(TsmCbThread oTsmThread) {
		super(oTsmThread);
	}

	@Override
	public void run() {
		while (!mbHalt) {
			TsmSupervisor.SetState(TsmThreadState.WAITING_MSG);
			// Dequeue returns null on an empty queue rather than blocking, so an idle pass goes
			// straight on to the internal queue check.
			TsmEnvelope lEnvelope = oTsmThread.mExternalQueue.Dequeue();
			if (lEnvelope != null) {
				// Only envelopes whose trigger is not foreign get a sequence entry.
				if (!lEnvelope.getTrigger().IsForeign) {
					Tsm.Seq("F");
				}
				// A TsmRzVousException marks the thread INTERRUPTED, and other exceptions are
				// shown; neither stops the loop, and only mbHalt ends it.
				try {
					oTsmThread.CbHandle(lEnvelope);
				} catch (TsmRzVousException oEx) {
					TsmSupervisor.SetState(TsmThreadState.INTERRUPTED);
					Tsm.Lgl(5, "@q : escape");
				} catch (Exception oEx) {
					Tsm.ShowException("@q", oEx);
				}
			}
			else {
				// check internal queue
				lEnvelope = oTsmThread.mInternalQueue.Dequeue();
				if (lEnvelope != null) {
					if (!lEnvelope.getTrigger().IsForeign) {
						Tsm.Seq("J");
					}
					try {
						oTsmThread.Handle(lEnvelope);
					} catch (TsmRzVousException oEx) {
						TsmSupervisor.SetState(TsmThreadState.INTERRUPTED);
						Tsm.Lgl(5, "@s : escape");
					} catch (Exception oEx) {
						Tsm.ShowException("@s", oEx);
					}
				}
			}
		}
	}
}
