/*
 * A one-waiter rendezvous: WaitOne flags a pending wait and blocks until Release. Interruption
 * becomes a TsmRzVousException. Reset swaps in a fresh semaphore only while a wait is flagged.
 */
package DalmeNex.TsmSupervisor;

import java.util.concurrent.Semaphore;

public class TsmRzVousSem {

	private Semaphore mSem;
	private boolean mbRendezVous = false;
	
	public TsmRzVousSem() {
		mSem = new Semaphore(0);
	}

	public void WaitOne() {
		mbRendezVous=true;
		try {
			mSem.acquire();
		} catch (InterruptedException e) {
			throw new TsmRzVousException();
		}
		mbRendezVous=false;
	}
	public void Release() {
		mSem.release();
	}
	
	public void Reset() {
		if (mbRendezVous) {
			mbRendezVous=false;
			mSem = new Semaphore(0);
		}
	}
}
