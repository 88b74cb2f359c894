package DalmeNex.TsmSupervisor;

import DalmeNex.TsmGen.Tsm;
import DalmeNex.TsmGen.TsmEnvelope;
import DalmeNex.TsmGen.TsmRvState;

/**
 * Each pass takes an internal envelope first and reads the external queue only when the internal
 * Dequeue returns null.
 */
public class TsmWorker extends Thread {
  protected TsmThread oTsmThread;

  protected volatile boolean mbHalt = false;
  public TsmWorker(TsmThread oTsmThread) {
    this.oTsmThread = oTsmThread;
  }

  /**
   * The loop checks this flag only between envelopes, so a thread blocked in Dequeue or Handle
   * stops after that call returns.
   */
  public void MyHalt() {
    mbHalt = true;
  }

  @Override
  public void run() {
    TsmEnvelope lEnvelope;
    // Carries the RvState returned by one Handle onto the next envelope's trigger; starts IDLE.
    TsmRvState lRvState = TsmRvState.IDLE;

    while (!mbHalt) {
      // Blocks on our preemptive Internal queue... [And Inflicts  it upon others when it's busy...]
      TsmSupervisor.SetState(TsmThreadState.WAITING_MSG); // CAUTION: only 2 legal places for this! [Here and BlockOnDequeuedExternals]
      lEnvelope = oTsmThread.mInternalQueue.Dequeue();

      if (lEnvelope != null) {
        lEnvelope.getTrigger().RvState = lRvState;
        if (!lEnvelope.getTrigger().IsForeign)
          Tsm.Seq("I," + oTsmThread.mSequence);
        try {
          // Always exits/returns with the next state set during the handling...
          lRvState = oTsmThread.Handle(lEnvelope);
        } catch (TsmRzVousException lRe) {
          lRvState = TsmRvState.IDLE;
          TsmSupervisor.SetState(TsmThreadState.INTERRUPTED);  // set state w/o waiting
        } catch (Exception e) {
          // Other exceptions are only shown, so lRvState keeps its value from the previous
          // envelope.
          Tsm.ShowException("@S", e);
        }
      } else {
        // Look for a Isr/Cb that can manage/schedule, ie. is not the current rzVous-trigger and waiting...
        lEnvelope = oTsmThread.mExternalQueue.Dequeue();
        if (lEnvelope != null) {
          // Though unlikely, the external trigger might be related/correlated
          // to the current rzVous (but not svc'd yet)?
          if (lEnvelope.getTrigger().RvState == TsmRvState.WAIT)
            lRvState = TsmRvState.WAIT;   // Force the suppression mode. If Null'd it will be set w/'lEnvelope'
          else {  // Pass-thru as-is... (see if/else chk above/immed)
            lEnvelope.getTrigger().RvState = lRvState; // maybe forced above/ie. it's defer-only, got blocked, but not the current rzVous
          }

          if (!lEnvelope.getTrigger().IsForeign)
            Tsm.Seq("E," + oTsmThread.mSequence);
          try {
            // Always exits/returns with the next state set during the handling...
            lRvState = oTsmThread.Handle(lEnvelope);
          } catch (TsmRzVousException lRe) {
            lRvState = TsmRvState.IDLE;
            TsmSupervisor.SetState(TsmThreadState.INTERRUPTED);// set state w/o waiting
          } catch (Exception e) {
            Tsm.ShowException("@Q", e);
          }
        } // Else do again, Dequeue waits()...
      }
    } // while (!mbHalt)
  } // Run()

} // TsmWorker class
