/*
 * Holds a port's Messager, id and source, and forwards proxy users to the Messager.
 */
package DalmeNex.TsmComponent;

import DalmeNex.TsmGen.TsmBase;

public class TsmInterfacePort extends TsmBase
{
	/**
	 * Messager must be assigned first, otherwise this throws NullPointerException.
	 */
	public void SetProxyUser ( TsmProxyUser oProxyUser )
	{
        this.Messager.SetProxyUser ( oProxyUser );
	}
	
    public TsmPort            Messager = null;
    public int                PortId = -1;
    public TsmClass           Source = null;
}
