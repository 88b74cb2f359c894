package Foreign;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import DalmeNex.TsmSupervisor.TsmSupervisor;

public class SimulationTest {

	@Rule
	public TemporaryFolder Temp = new TemporaryFolder();

	// the call sequence of a simulation run, in its own JVM
	public static void main( String[] args ) {
		TsmSystem ts = new TsmSystem( null );
		ts.Activate();
		ts.TsmMentionAll( TsmSupervisor.Classes );
		TsmSupervisor.ConfigureSimulation( 3, 20 );
		TsmSupervisor.Simulate();
		TsmSupervisor.Summary();
		ts.Deactivate();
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
}
