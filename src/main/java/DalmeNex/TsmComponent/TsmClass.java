package DalmeNex.TsmComponent;

import DalmeNex.TsmGen.Tsm;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;
import DalmeNex.TsmGen.TsmTrigger;
import DalmeNex.TsmState.TsmFsm;
import DalmeNex.TsmState.TsmHandler;

import java.util.Vector;

public class TsmClass extends TsmBase
{
	public void SetProxyUser ( TsmProxyUser oProxyUser )
	{
		// Default: normal "user - class" relation, no actions
	}
	
	public TsmInterfacePort GetProvidedInterface ( String sPortName )
	{
		throw new TsmException (
				String.format ( 
						"9500: GetProvidedInterface should be overriden for '%s' @ '%s", 
						sPortName, this ) );
	}
	
	public void SetRequiredInterface ( String sPortName, TsmInterfacePort oProvidedInterface )
	{
		throw new TsmException (
				String.format ( 
						"9510: SetRequiredInterface should be overriden for '%s' @ '%s", 
						sPortName, this )  );
	}

	// Execute trigger: overridden by subclasses
    public void ExecuteTrigger ( TsmTrigger oTrigger )
	{
    }
	
	public final int NativePortId = -1;
    public void ExecuteNative ( int iCmd )
    {
        TsmTrigger lTrigger = new TsmTrigger(iCmd);
        lTrigger.PortId = NativePortId;

        ExecuteTrigger ( lTrigger );
    }
	
	// Component lifecycle 
    public void TsmInitialise ( Object oObject ) { };
    public void TsmConnect ( Object oObject ) { };
    public void TsmPrepare ( Object oObject ) { };
    public void TsmRun ( Object oObject ) { };
    public void TsmHalt ( Object oObject ) { };
    public void TsmCease ( Object oObject ) { };
    public void TsmDisconnect ( Object oObject ) { };
    public void TsmTerminate ( Object oObject ) { };

    // Mention: add class to supervisor's administration and request sequence number
    public void TsmMention ( Object oObject )
    {
    	Vector<TsmClass> ClassList = (Vector<TsmClass>)oObject;
        ClassList.add ( this );
        SeqId = Tsm.SeqClass ( FullName() );
    }

	public boolean IsMock = false;
	
	
	// Reset1 state by propagating it to the embedded FSMs 
    public void TsmReset1 ( )
    {
    	for ( int i=0; i < this.oFsms.length; i++ )
    	{
    		this.oFsms[i].TsmReset1 ( new TsmHandler ( this ) );
        }
    	
        this.SnapState = null;
    }

    // Reset2 state by propagating it to the embedded FSMs 
    public void TsmReset2 ( )
    {
    	for ( int i=0; i < this.oFsms.length; i++ )
    	{
    		this.oFsms[i].TsmReset2 ( new TsmHandler ( this ) );
        }
    }

	// Snapshot current states by concatenating the individual FSM state strings
    public String TsmSnap ( )
    {
    	if ( this.SnapState == null )
    	{
    		StringBuilder sb = new StringBuilder ( );
    		sb.append ( "{" + TsmName );
    		for ( int i=0; i < this.oFsms.length; i++ )
    		{
    			sb.append ( "/" + this.oFsms[i].TsmSnap() );
    		}
            this.SnapState = sb.toString() + "}";
        }
    	
        return this.SnapState + this.SnapCall;
    }

    // Check if all CHOREs have been visited
    public void TsmCheckVisit ()
    {
		for ( int i=0; i < this.oFsms.length; i++ )
		{
			this.oFsms[i].TsmCheckVisit ();
		}
	}
    
    public String SnapState = null;
    public String SnapCall = "";
	public int      SeqId;
	public TsmFsm[] oFsms;
}
