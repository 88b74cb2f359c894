package DalmeNex.TsmComponent;

import DalmeNex.TsmGen.TsmEnvelope;
import DalmeNex.TsmGen.TsmTrigger;

public class TsmACPort extends TsmActivePort
{
    // Handle: create envelope and forward to supervisor thread
    public void Handle ( TsmTrigger oTrigger )
    {
        TsmEnvelope lEnvelope = new TsmEnvelope ( oTrigger, this.Target );
        mThread.ASyncCall ( lEnvelope );
    }

    // ToSeq: Transform port to string for sequence diagram
	public String ToSeq ( )
	{
		return "E," + mThread.getExtQueue().getSeqId();
	}
}
