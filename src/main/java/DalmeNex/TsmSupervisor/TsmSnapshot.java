/*
 * Captures the class, callback-thread and thread state strings as one snapshot, linked to its
 * predecessor through Parent. Two snapshots are equal when all three strings match.
 */
package DalmeNex.TsmSupervisor;

class TsmSnapshot {
	public TsmSnapshot Parent = null;
	public String SnapClasses, SnapCbThread, SnapThreads;
	private int MyHash = 0;
	public TsmSnapshot(String sSnapClasses, String sSnapCbThread, String sSnapThreads) {
		SnapClasses = sSnapClasses; 
		SnapCbThread = sSnapCbThread; 
		SnapThreads = sSnapThreads;
		// The hash is taken once from toString, so the three fields must not change afterwards, or
		// equal snapshots could report different hashes.
		MyHash = toString().hashCode();
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append(SnapClasses);
		sb.append(" &");
		sb.append(SnapCbThread);
		sb.append(" &");
		sb.append(SnapThreads);
		sb.append("}");
		return sb.toString();
	}
	
	
	public boolean equals(Object o2) {
		TsmSnapshot ss2 = (TsmSnapshot) o2;
		boolean b = SnapClasses.equals(ss2.SnapClasses);
		b = b && SnapCbThread.equals(ss2.SnapCbThread);
		b = b && SnapThreads.equals(ss2.SnapThreads);
		return b;
	}
	public int hashCode() {
		return MyHash;
	}
}
