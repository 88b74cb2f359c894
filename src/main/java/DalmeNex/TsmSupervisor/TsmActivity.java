/*
 * Tracks outstanding work as announcements minus abandonments; Wait blocks on a semaphore that
 * each Abandon releases once, and rechecks the counts after every permit.
 */
package DalmeNex.TsmSupervisor;

import java.util.concurrent.Semaphore;

public class TsmActivity {
	private int mNrAnnounce = 0;
	private int mNrAbandon = 0;
	private Semaphore mSem = new Semaphore(0);
	
	public TsmActivity() {
	}
	
	public void Wait() {
		while (mNrAnnounce != mNrAbandon) {
			// wait
			try {
				mSem.acquire();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	public void Announce() {
		mNrAnnounce++;
	}
	public void Abandon() {
		mNrAbandon++;
		mSem.release();
	}
	

	}
