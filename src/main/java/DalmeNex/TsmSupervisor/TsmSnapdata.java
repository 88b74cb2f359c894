/*
 * Plain holder pairing record and call counts with a scenario.
 */
package DalmeNex.TsmSupervisor;

class TsmSnapdata {

	public TsmSnapdata(int iNrRecords, int iNrCalls, TsmScenario oScenario) {
		NrRecords = iNrRecords;
		NrCalls = iNrCalls;
		Scenario = oScenario;
	}
	public int NrRecords, NrCalls;
	public TsmScenario Scenario;

}
