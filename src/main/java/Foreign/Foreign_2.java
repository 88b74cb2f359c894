/*
 * Applies logging switches from the command line, then activates, executes and deactivates a
 * TsmSystem, logging any exception instead of rethrowing it.
 */
package Foreign;

import DalmeNex.TsmGen.Tsm;

public class Foreign_2
{
	private static void ArgsHandle( String[] args )
	{
		for ( int i = 0 ; i < args.length ; i++ )
		{
			char[] ca = args[i].toCharArray();

			if ( ca.length >= 2 && ca[0] == '-' )
			{
				switch ( ca[1] )
				{					
				case 'C':
					// Only '+' as the third character turns the switch on; any other character
					// turns it off, and a bare -C changes nothing.
					if ( ca.length >= 3 ) Tsm.SetLogConsole( ca[2] == '+' );
					break;

				case 'L':
					if ( ca.length >= 3 ) Tsm.SetLogFile( ca[2] == '+' );
					break;

				case 'S':
					if ( ca.length >= 3 ) Tsm.SetSeqFile( ca[2] == '+' );
					break;

				case 'l' :
					if ( ca.length >= 4 && ca[2] == '=' )
					{
						// A non-numeric value such as -l=x throws NumberFormatException here,
						// outside the try in main.
						int ll = Integer.parseInt( args[i].substring(3) );
						Tsm.SetLogLevel(ll);
					}
					break;
				}
			}

			
		}
		
	}
	
	public static void main(String[] args)
	{
	    ArgsHandle(args);

		try
		{
		    TsmSystem ts = new TsmSystem(null);
		    
		    ts.Activate();
		    
		    ts.Execute();
		    
		    ts.Deactivate();
		}
		catch(Exception exc)
		{
			Tsm.Log("*** TsmSystem Exception ***");
			Tsm.Log(exc.getMessage());
			Tsm.Log(Tsm.StackTraceStrings(exc));
		}
	}
}
