/*
 * Runs Foreign.Foreign_2 in a child JVM with various command-line options. It checks the log file,
 * the sequence file and the console output that come out. Each test gets a new temp folder, so
 * file numbering starts at 0001. AssertSummary checks that every expected summary line appears
 * somewhere in a text.
 */
package Foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VerifierTest {

	@Rule
	public TemporaryFolder Temp = new TemporaryFolder();

	/**
	 * These are the lines every run's summary must contain, in any position: 6 scenarios, 1 cycle
	 * and zero for each defect count.
	 */
	private static final String[] Summary = {
		"SUMMARY",
		"Number of scenarios: 6",
		"Number of cycles   : 1",
		"Number of deadlocks: 0",
		"Number of livelocks: 0",
		"Number of unhandled functions  : 0",
		"Number of unvisited states     : 0",
		"Number of unvisited transitions: 0",
		"Number of rendez-vous errors   : 0",
		"Number of queue overflows      : 0",
		"Tism2_ThrDriver5" };

	/**
	 * Each missing line fails with that line as the message.
	 */
	private static void AssertSummary( String sLog ) {
		for ( String s : Summary )
			assertTrue( s, sLog.contains( s ) );
	}

	@Test
	public void VerifyWritesSummaryAndSequenceFiles() throws Exception {
		File dir = Temp.newFolder();
		ChildJvm.Run( dir, "Foreign.Foreign_2" );

		AssertSummary( ChildJvm.Read( dir, "TismLog_0001.txt" ) );
		String sSeq = ChildJvm.Read( dir, "TismSeq_0001.txt" );
		assertTrue( sSeq.startsWith( "TismTool, Sequence Diagrams" ) );
		// Each call must appear as "C,<name>," in the sequence file, for example "C,Begin,".
		for ( String sCall : new String[] { "Start", "Begin", "CbBegin", "CbStarted" } )
			assertTrue( sCall, sSeq.contains( "C," + sCall + "," ) );

		// a second run takes the next free number
		ChildJvm.Run( dir, "Foreign.Foreign_2" );
		// After a second run in the same folder, files numbered 0002 exist next to the 0001 files.
		assertTrue( new File( dir, "TismLog_0002.txt" ).exists() );
		assertTrue( new File( dir, "TismSeq_0002.txt" ).exists() );
	}

	@Test
	public void ConsoleOnlyWritesNoFile() throws Exception {
		File dir = Temp.newFolder();
		// With -L- and -S-, the summary is expected only in the captured output. The folder must
		// stay empty, which works because the output file lies outside it.
		String sOut = ChildJvm.Run( dir, "Foreign.Foreign_2", "-L-", "-S-", "-C+" );

		AssertSummary( sOut );
		assertEquals( 0, dir.list().length );
	}

	@Test
	public void LogLevelAddsScenarioListings() throws Exception {
		File dir = Temp.newFolder();
		// Log level 3 adds scenario listings, such as the header "Scenario [ 5  :  4 ]" and the
		// step lines under it.
		ChildJvm.Run( dir, "Foreign.Foreign_2", "-l=3" );

		String sLog = ChildJvm.Read( dir, "TismLog_0001.txt" );
		assertTrue( sLog.contains( "Scenario [ 5  :  4 ]" ) );
		assertTrue( sLog.contains( "  0 NATIVE  -70 ( ThreadedExecEnv5 > ThrUser5 > InsCtlrClient )" ) );
		AssertSummary( sLog );
	}

	@Test
	public void MalformedAndUnknownOptionsAreIgnored() throws Exception {
		File dir = Temp.newFolder();
		// "-l5" lacks the '=', "-Q+" is no known option and "x" is no option at all. The run is
		// expected to act as with no options: no listings, the full summary and a sequence file.
		ChildJvm.Run( dir, "Foreign.Foreign_2", "-l5", "-Q+", "x" );

		String sLog = ChildJvm.Read( dir, "TismLog_0001.txt" );
		assertFalse( sLog.contains( "Scenario [" ) );
		AssertSummary( sLog );
		assertTrue( new File( dir, "TismSeq_0001.txt" ).exists() );
	}
}
