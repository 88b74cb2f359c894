package DalmeNex.TsmComponent;

import DalmeNex.TsmGen.TsmTrigger;

public class TsmPSPort extends TsmPort
{
    // Handle: forward to target class
    public void Handle(TsmTrigger oTrigger)
    {
        this.Target.ExecuteTrigger(oTrigger);
    }

    // ToSeq: Transform port to string for sequence diagram
	public String ToSeq ( )
	{
		return "C";
	}
}
