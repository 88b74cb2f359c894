package DalmeNex.TsmSupervisor;

import java.util.concurrent.Semaphore;

/** *************************************
 * The trigger semaphores...
 */
public class TsmTriggerSem {
  private Semaphore mSem;

  public TsmTriggerSem() {
    // Starts with no permits, so WaitOne blocks until a Release; a Release made earlier is kept,
    // and each one lets one WaitOne through.
    mSem = new Semaphore(0);
  }

  public void WaitOne() {
    // An interrupt is meant for a rendez-vous wait: keep waiting, and keep it for that wait
    mSem.acquireUninterruptibly();
  }

  public void Release() {
    mSem.release();
  }

} // TsmTriggerSem class
