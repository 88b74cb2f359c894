package DalmeNex.TsmComponent;

import DalmeNex.TsmGen.TsmEnvelope;
import DalmeNex.TsmGen.TsmTrigger;

public class TsmASPort extends TsmActivePort
{  
     // Handle: create envelope and forward to supervisor thread
    public void Handle ( TsmTrigger oTrigger )
    {
        TsmEnvelope lEnvelope = new TsmEnvelope ( oTrigger, this.Target );
        mThread.SyncCall ( lEnvelope );
    }

    // ToSeq: Transform port to string for sequence diagram
	public String ToSeq ( )
	{
		return "R," + mThread.getExtQueue().getSeqId();
	}
}
