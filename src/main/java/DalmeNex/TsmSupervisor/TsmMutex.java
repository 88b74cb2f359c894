/*
 * Wraps a one-permit semaphore as a lock whose mbExclusive flag tracks whether the permit is held.
 */
package DalmeNex.TsmSupervisor;

import java.util.concurrent.Semaphore;

public class TsmMutex extends Semaphore {
	
	protected boolean mbExclusive = false;
	
	public TsmMutex() {
		super(1);
		mbExclusive = false;
	}

	public void WaitOne() {
		try {
			acquire();
		} catch (InterruptedException e) {
			// Interrupts become unchecked TsmRzVousException.
			throw new TsmRzVousException();
		}
		mbExclusive = true;
	}

	public void ReleaseMutex() {
		mbExclusive=false;
		release();
	}
}
