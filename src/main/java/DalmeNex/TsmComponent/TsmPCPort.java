package DalmeNex.TsmComponent;

import DalmeNex.TsmGen.TsmEnvelope;
import DalmeNex.TsmGen.TsmTrigger;
import DalmeNex.TsmSupervisor.TsmIntQueue;

// Passive -> Active Component: all triggers will be wrapped in an envelope 
//						  		and added to that of the Active Component
public class TsmPCPort extends TsmPort
{
    // Add trigger wrapped in envelope to Active Components's queue
    public void Handle ( TsmTrigger oTrigger )
    {
        TsmEnvelope lEnvelope = new TsmEnvelope ( oTrigger, this.Target );
        mIntQueue.Put ( lEnvelope );
    }

    // ToSeq: Transform port to string for sequence diagram
	public String ToSeq ( )
	{
		return "I," + mIntQueue.getSeqId();
	}

    public void setIntQueue ( TsmIntQueue oIntQueue )
    {
        this.mIntQueue = oIntQueue;
    }

    // attributes

    // queue of active component
    private TsmIntQueue mIntQueue;
}
