/*
 * Per-thread record of type, id, wrapper and supervisor state; toState adds the underlying Java
 * thread's state.
 */
package DalmeNex.TsmSupervisor;

class TsmThreadData {
	public TsmThreadType Type;
	public int ThreadId;
	public TsmThread TsmThread;
	public TsmThreadState State;

	public boolean hasMessage() {
		return TsmThread.hasMessage();
	}
	public String toState() {
		return "Thread " + ThreadId + " Type " + Type 
				+ " State " + State 
				+ " ThreadState " + TsmThread.getThread().getState();
	}

}
