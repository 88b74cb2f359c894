/*
 * Launches a main class in a fresh JVM that uses the same java binary and class path as the
 * running one. The child runs in the given directory, and its combined output lands in a file
 * beside that directory. Read then loads that file, or any other file the child wrote, as UTF-8
 * text.
 */
package Foreign;

import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Runs a main class in its own JVM: the supervisor keeps its state in static fields
class ChildJvm {

	public static String Run( File dir, String sMainClass, String... args ) throws Exception {
		// The command is "java -cp <class path> <main class>", with the caller's args appended so
		// they arrive as the child's main arguments.
		List<String> command = new ArrayList<String>( Arrays.asList(
			new File( System.getProperty("java.home"), "bin/java" ).getPath(),
			"-cp", System.getProperty("java.class.path"), sMainClass ) );
		command.addAll( Arrays.asList( args ) );

		// For a folder named "junit1", the output goes to "junit1.out" in its parent. This keeps
		// the folder holding only the child's own files, which ConsoleOnlyWritesNoFile counts.
		String sOut = dir.getName() + ".out";
		Process p = new ProcessBuilder( command ).directory( dir ).redirectErrorStream( true )
			.redirectOutput( new File( dir.getParentFile(), sOut ) ).start();
		// The child is killed before fail, so a hung run does not outlive the test.
		if ( ! p.waitFor( 60, TimeUnit.SECONDS ) ) {
			p.destroyForcibly();
			fail( sMainClass + " did not end" );
		}
		return Read( dir.getParentFile(), sOut );
	}

	public static String Read( File dir, String sName ) throws Exception {
		return new String( Files.readAllBytes( new File( dir, sName ).toPath() ), StandardCharsets.UTF_8 );
	}
}
