package DalmeNex.TsmSupervisor;

/** ****************************************************************
 * TsmThread state enum
 */
public enum TsmThreadState {
  RUNNING,        /// Not in Wait()
  WAITING_MSG,    /// In Wait, waiting for an internal-message/event (next trigger)
  WAITING_RV,     /// In Wait, waiting for a subscribed msg/event from another thread
  WAITING_RV2,    /// In Wait waiting for a subscribed external msg
  /**
   * TsmWorker sets this right after a TsmRzVousException, without blocking; its next loop pass
   * sets WAITING_MSG again.
   */
  INTERRUPTED     /// You can only be interrupted from WAITING_MSG state
}
