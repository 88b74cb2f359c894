package DalmeNex.TsmComponent;

import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmTrigger;

public class TsmPort extends TsmBase
{
	public void SetProxyUser ( TsmProxyUser oProxyUser )
	{
        Target.SetProxyUser(oProxyUser);
	}
	
    // Handle trigger: forwarded to the target class (PSPort), the supervisor (ASPort) 
    // or the ActiveComponent via the envelope (PCPort)
    public void Handle ( TsmTrigger oTrigger ) { }

    // ToSeq: Transform port to string for sequence diagram
	public String ToSeq ( )
	{
		return "";
	}
	
    public TsmClass Target;
}
