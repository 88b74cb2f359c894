/*
 * Checks three rules in the test's own JVM: full names built along TsmParent links, the
 * rendez-vous check in TsmTrigger.Ready, and the exception for an unknown port name.
 */
package Foreign;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmGen.TsmRvState;
import DalmeNex.TsmGen.TsmTrigger;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmLeaf;
import DalmeNex.TsmState.TsmRegion;
import DalmeNex.TsmState.TsmSubFsm;
import DalmeNex.TsmSupervisor.TsmRecorder;

public class RulesTest {

	@Test
	public void FullNameOfNestedParts() {
		// Builds the chain class → FSM → unnamed region, with a leaf and a sub-FSM under the
		// region, and an inner FSM under the sub-FSM.
		Cla_0017_0019 cls = new Cla_0017_0019( new Com_0003_0017( null, "ThrCtlr5" ), "MyCtlrClass" );
		TsmFsm fsm = new TsmFsm();
		fsm.TsmName = "CtlrClassFsm";
		fsm.TsmParent = cls;
		TsmRegion region = new TsmRegion();
		region.TsmParent = fsm;
		TsmLeaf idle = new TsmLeaf();
		idle.TsmName = "Idle";
		idle.TsmParent = region;
		TsmSubFsm sub = new TsmSubFsm();
		sub.TsmName = "Sub";
		sub.TsmParent = region;
		TsmFsm inner = new TsmFsm();
		inner.TsmName = "Inner";
		inner.TsmParent = sub;

		// an unnamed region adds a '>' without a space, a sub-FSM's machine stands in braces
		assertEquals( "( ThrCtlr5 > MyCtlrClass > CtlrClassFsm >> Idle )", idle.FullName() );
		assertEquals( "( ThrCtlr5 > MyCtlrClass > CtlrClassFsm >> Sub > {Inner} )", inner.FullName() );
	}

	@Test
	public void ReadyOutOfTurnIsRendezVousError() {
		// The counter is static and other tests may already have raised it, so only differences
		// from this baseline are asserted.
		int iErrors = TsmRecorder.NumberOfSyncReturnErrors;
		TsmTrigger tt = new TsmTrigger( 1 );

		// Ready on a fresh trigger counts one error.
		tt.Ready();
		assertEquals( iErrors + 1, TsmRecorder.NumberOfSyncReturnErrors );

		// From WAIT, Ready is the expected step: the state becomes READY and the count stays at
		// baseline + 1.
		tt.RvState = TsmRvState.WAIT;
		tt.Ready();
		assertEquals( TsmRvState.READY, tt.RvState );
		assertEquals( iErrors + 1, TsmRecorder.NumberOfSyncReturnErrors );

		// A second Ready, now from READY, counts again, giving baseline + 2.
		tt.Ready();
		assertEquals( iErrors + 2, TsmRecorder.NumberOfSyncReturnErrors );
	}

	@Test( expected = TsmException.class )
	public void UnknownPortThrows() {
		// GetProvidedInterface throws TsmException for a name it does not know.
		new Com_0003_0017( null, "ThrCtlr5" ).GetProvidedInterface( "d_pp_Nothing" );
	}
}
