/*
 * Static recorder for a run: it collects a text trace of native transitions, calls and states,
 * counts calls where either end is a mock, and tallies unhandled functions, unvisited states and
 * transitions, sync-return errors and queue overflows. The Show methods write the full trace to
 * the log only after Enable, but always emit an X sequence line. Reset clears the records, the
 * call count and the enable flag, and leaves the error counters unchanged.
 */
package DalmeNex.TsmSupervisor;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmPort;
import DalmeNex.TsmGen.Tsm;

import java.util.Vector;

public class TsmRecorder {

	public static int NumberOfUnhandledFunctions, NumberOfUnvisitedStates, NumberOfUnvisitedTransitions, NumberOfSyncReturnErrors, NumberOfQueueOverflows;
	
	private static Vector<String> Records;
	private static int NrCalls;
	private static boolean bEnable;
	private static String Separator = "============================================================";
	
	public static int getNumberOfRecords() {
		return Records.size();
	}

	public static int getNumberOfExtCalls() {
		return NrCalls;
	}
	
	static {
		// Runs at class load so that Records exists before any Add call or getter.
		Reset();
	}
	public static void Reset()
	{
		Records = new Vector<String>();
		NrCalls = 0;
		bEnable = false;
	}
	
	public static void Enable() {
		bEnable = true;
	}

	public static void AddNative(String sNative)
	{
		String s = "NaTr: " + sNative;
		Records.add(s);
	}
	public static void AddCall(String sCall, TsmClass oSource, TsmPort oPort)
	{
		// A null source, or one with SeqId at most 0, is shown as 'foreign' and keeps iSourceSeqId
		// at -1, so no C sequence line is written for it.
		TsmClass lTarget = oPort.Target;
		String sSource = "'foreign'";
		boolean bSourceIsMock = false;
		int iSourceSeqId = -1;
		if (oSource != null) {
			if (oSource.SeqId > 0) {
				sSource = oSource.FullName();
				bSourceIsMock = oSource.IsMock;
				iSourceSeqId = oSource.SeqId;
			}
		}
		String s = "Call: " + sCall + " @ " + sSource + " -> " + lTarget.FullName(); 
		Records.add(s);
		// For example, a call from a mock source to a real target adds one to NrCalls.
		if (bSourceIsMock || lTarget.IsMock) { 
			NrCalls++; 
		}
		if (iSourceSeqId >= 0) {
			// The line holds the call, the source id, the target id and the port's ToSeq text,
			// separated by commas.
			Tsm.Seq("C," + sCall + "," + iSourceSeqId + "," + lTarget.SeqId + "," + oPort.ToSeq());
		}
	}
	public static void AddStates(String sStates)
	{
		String s = "States: " + sStates;
		Records.add(s);
	}

	public static void UnhandledFunction(String sEvent)
	{
		NumberOfUnhandledFunctions++;
		Show("**** UNHANDLED FUNCTION : " + sEvent);
	}
	public static void UnvisitedState(String sEvent)
	{
		// Unlike Show, this logs whether or not recording is enabled, and it writes only the
		// separator and the state, not the record trace.
		StringBuilder sb = new StringBuilder();
		NumberOfUnvisitedStates++;
		sb.append(Separator);
		sb.append(Tsm.NewLine);
		sb.append("Unvisited state: " + sEvent);
		sb.append(Tsm.NewLine);
		Tsm.Log(sb.toString());
	}
	
	public static void UnvisitedTransition(String sState,String sEvent)
	{
		StringBuilder sb = new StringBuilder();
		NumberOfUnvisitedTransitions++;
		sb.append(Separator);
		sb.append(Tsm.NewLine);
		sb.append("@ state: " + sState);
		sb.append(Tsm.NewLine);
		sb.append("Unvisited transition: " + sEvent);
		sb.append(Tsm.NewLine);
		Tsm.Log(sb.toString());
	}
	
	public static void SyncReturnError(String sEvent)
	{
		NumberOfSyncReturnErrors++;
		Show(sEvent);
	}
	
	public static void QueueOverflow() {
		NumberOfQueueOverflows++;
		Show("**** QUEUE OVERFLOW ");
	}

	/**
	 * Prints the event, every record, then the supervisor's snapped classes.
	 */
	public static void Show(String sEvent)
	{
		if (bEnable) {
			StringBuilder sb = new StringBuilder();
			sb.append(Separator);
			sb.append(Tsm.NewLine);
			sb.append(sEvent);
			sb.append(Tsm.NewLine);
			for (String s : Records) {
				sb.append(s);
				sb.append(Tsm.NewLine);
			}
			sb.append(TsmSupervisor.SnappedClasses());
			Tsm.Log(sb.toString());
		}
		Tsm.Seq("X," + sEvent);
	}
	/**
	 * Splits the trace at iNrRecords: earlier records, then a start-of-cycle marker, then the
	 * rest; with 3 of 5 records the marker falls between the third and fourth. iNrRecords must not
	 * exceed Records.size().
	 */
	public static void Show(String sEvent, int iNrRecords)
	{
		if (bEnable) {
			StringBuilder sb = new StringBuilder();
			sb.append(Separator);
			sb.append(Tsm.NewLine);
			sb.append(sEvent);
			sb.append(Tsm.NewLine);
			for (int i = 0; i < iNrRecords; i++) {
				sb.append(Records.get(i));
				sb.append(Tsm.NewLine);
			}
			sb.append("=== start of cycle ===");
			sb.append(Tsm.NewLine);
			for (int i = iNrRecords; i < Records.size(); i++) {
				sb.append(Records.get(i));
				sb.append(Tsm.NewLine);
			}
			sb.append("Classes:");
			sb.append(Tsm.NewLine);
			// Ends with the current classes and scenario instead of the snapped classes.
			sb.append(TsmSupervisor.GetCurrentClasses());
			sb.append("Scenario:");
			sb.append(Tsm.NewLine);
			sb.append(TsmSupervisor.GetCurrentScenario());
			Tsm.Log(sb.toString());
		}
		Tsm.Seq("X," + sEvent);
	}
	
}
