/*
 * Holds static, process-wide switches and writers for a line log and a sequence record. The Set
 * methods only change flags, so the file flags must be set before Open, which creates each enabled
 * file under a fresh numbered name. Log and Lgl write to the log file and optionally the console,
 * while SeqClass and Seq write to the sequence file. Close closes both writers, and until Open has
 * succeeded or after Close, file writes are silently dropped.
 */
package DalmeNex.TsmGen;

import java.io.File;
import java.io.PrintWriter;

public class Tsm {
	
	public static final String NewLine = System.getProperty("line.separator");

	private static boolean mbLogConsole = false;
	private static boolean mbLogFile = true;
	private static PrintWriter mLogWriter = null;
	private static int mLogLevel = 1;

	private static boolean mbSeqFile = true;
	private static PrintWriter mSeqWriter = null;
	private static int mSeqClassId = 0;
	
	// initialisation
	
	public static void SetLogConsole( boolean bLogConsole ) {
		mbLogConsole = bLogConsole;
	}

	public static void SetLogFile( boolean bLogFile ) {
		mbLogFile = bLogFile;
	}

	public static void SetLogLevel( int iLevel ) {
		mLogLevel = iLevel;
	}
	
	public static void SetSeqFile( boolean bSeqFile ) {
		mbSeqFile = bSeqFile;
	}
	
	// utilities
	
	public static void Assert(boolean bCondition) {

		if ( ! bCondition ) {
			// Index 2 usually skips getStackTrace and Assert itself, so the reported frame is the
			// caller of Assert.
			System.out.println("ASSERT @ "+Thread.currentThread().getStackTrace()[2]);
			Log("ASSERT @ "+Thread.currentThread().getStackTrace()[2]);
		}
	}
	
	// open/close event recorder
	
	public static void Open() {
		
		// event recorder

		if( mbLogFile ) {
			File fs = FreeTismFile("Log");
			try {
				mLogWriter = new PrintWriter(fs);
			}
			catch( Exception e ) {
				// no console yet to show
				e.printStackTrace();
			}
		}

		// sequence diagram
		
		if ( mbSeqFile ) {
			File fs = FreeTismFile( "Seq" );
			try {
				mSeqWriter = new PrintWriter(fs);
			}
			catch( Exception e ) {	
				// no console yet to show
				e.printStackTrace();
			}
			// Written right after the writer is created, so the heading is the first line of the
			// sequence file; if creation failed, Seq drops it.
			Seq("TismTool, Sequence Diagrams");
		}
	}
	
	// logging
	
	public static synchronized void Log( String s ) {
		if ( mLogWriter != null ) {
			mLogWriter.println(s);
			mLogWriter.flush();
		}
		if ( mbLogConsole )
			System.out.println(s);
	}
	
	public static void Lgl( int iLevel, String s ) {
		// Lower numbers are more important: with the default level 1, Lgl(1, s) is logged and
		// Lgl(2, s) is dropped.
		if ( iLevel <= mLogLevel )
			Log( s );
	}
	
	public static synchronized int SeqClass( String s ) {
		// Ids start at 1 and are never reused while the program runs; the synchronized method
		// gives concurrent callers distinct ids, e.g. SeqClass("Motor") writes "Class,Motor,1".
		int Id = ++mSeqClassId;
		Seq( "Class,"+s+","+Id);
		return Id;
	}
	
	public static synchronized void Seq( String s ) {
		if ( mSeqWriter != null) {
			mSeqWriter.println(s);
			mSeqWriter.flush();			
		}
	}
	
	// exception handling 

	
	public static void ShowException( String sPrefix, Exception e ) {
		System.out.println(e.getMessage());
		Lgl(1, e.getMessage());
		Lgl(1, sPrefix+" : "+Tsm.StackTraceStrings(e));
	}
	
	// close event recorder
	
	public static void Close() {
		if ( mLogWriter != null ) {
			mLogWriter.close();
			// Nulling the writer turns later Log calls into console-only output and lets Open
			// create a new file.
			mLogWriter = null;			
		}
		if ( mSeqWriter != null ) {
			mSeqWriter.close();
			mSeqWriter = null;			
		}
	}
		

	// file naming and stack trace
	
	private static File FreeTismFile( String sName ) {
		File f = null;
		int ix = 0;
		do {
			ix ++;
			// Tries TismLog_0001.txt, then TismLog_0002.txt and so on in the working directory
			// until a name is unused.
			String s = String.format("Tism%s_%04d.txt", sName, ix );
			f = new File(s);
		} while( f.exists()); 
		return f;		
	}

	public static String StackTraceStrings( Exception e ) {
		StringBuilder sb = new StringBuilder();
		for( StackTraceElement ste : e.getStackTrace()) {
			sb.append(ste.toString());
			sb.append( Tsm.NewLine );
		}
		return sb.toString();
	}
	
	// support
	
	public static void ReportBox( String s ) {
		System.out.println("Report: "+s );		
	}
}
