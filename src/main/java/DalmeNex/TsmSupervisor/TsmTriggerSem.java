package DalmeNex.TsmSupervisor;

import java.util.concurrent.Semaphore;

/** *************************************
// * The trigger semaphores...
// */
public class TsmTriggerSem {
  private Semaphore mSem;

  public TsmTriggerSem() {
    mSem = new Semaphore(0);
  }

  public void WaitOne() {
    try {
      mSem.acquire();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  public void Release() {
    mSem.release();
  }

} // TsmTriggerSem class
