package DalmeNex.TsmSupervisor;

/** ****************************************************************
 * Info as to this thread's origin/type
 */
public enum TsmThreadType {
  SUPERVISOR,    // This thread is the TsmSupervisor thread
  CB_THREAD,     // This thread was created from a Unity non-Rte thread and is
//           our 'bridge' between the Tsm-world and Unity while we are in a callback
  THREAD         // This thread is some other thread created by Tsm-User
}
