/*
 * main is the child program. It activates the system, registers its classes with the supervisor,
 * simulates, writes the summary and deactivates. With any argument it also registers a Flooder.
 * Both tests start main through ChildJvm in a fresh temp folder and read TismLog_0001.txt there
 * for the loop count and the defect counters.
 */
package Foreign;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmSupervisor.TsmQueue;
import DalmeNex.TsmSupervisor.TsmSupervisor;

public class SimulationTest {

	@Rule
	public TemporaryFolder Temp = new TemporaryFolder();

	// the call sequence of a simulation run, in its own JVM
	public static void main( String[] args ) {
		TsmSystem ts = new TsmSystem( null );
		ts.Activate();
		ts.TsmMentionAll( TsmSupervisor.Classes );
		// Any argument, such as "flood", adds the Flooder after the system's own classes.
		if ( args.length > 0 )
			TsmSupervisor.Classes.add( new Flooder() );
		// The 20 given here is the loop count that both tests find in the log.
		TsmSupervisor.ConfigureSimulation( 3, 20 );
		TsmSupervisor.Simulate();
		TsmSupervisor.Summary();
		ts.Deactivate();
	}

	// fills a queue past its maximum size once, when the simulation first resets the classes
	static class Flooder extends TsmClass {
		boolean bDone;

		Flooder() {
			// With no state machines, the Flooder takes part only through its reset hook.
			oFsms = new TsmFsm[0];
		}

		@Override
		public void TsmReset2() {
			// The flood happens on the first reset only and later resets return at once, so the
			// log shows exactly one queue overflow.
			if ( bDone )
				return;
			bDone = true;
			TsmQueue q = new TsmQueue();
			// Puts seven entries, i = 0 to 6, into one new queue.
			for ( int i = 0; i <= 6; i++ )
				q.Put( null );
		}
	}

	@Test
	public void SimulateReportsLoopsAndDefects() throws Exception {
		File dir = Temp.newFolder();
		ChildJvm.Run( dir, "Foreign.SimulationTest" );

		String sLog = ChildJvm.Read( dir, "TismLog_0001.txt" );
		assertTrue( sLog.contains( "Number of loops    : 20" ) );
		assertTrue( sLog.contains( "Number of deadlocks: 0" ) );
		assertTrue( sLog.contains( "Number of rendez-vous errors   : 0" ) );
	}

	@Test
	public void QueueOverflowIsCountedOnceAndTheWalkGoesOn() throws Exception {
		File dir = Temp.newFolder();
		ChildJvm.Run( dir, "Foreign.SimulationTest", "flood" );

		String sLog = ChildJvm.Read( dir, "TismLog_0001.txt" );
		// The loop count is still 20 with the flood, so the overflow does not cut the walk short.
		assertTrue( sLog.contains( "Number of loops    : 20" ) );
		assertTrue( sLog.contains( "Number of queue overflows      : 1" ) );
		assertTrue( sLog.contains( "Number of deadlocks: 0" ) );
	}
}
