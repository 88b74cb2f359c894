/*
 * Relays ok or not-ok outcomes to one registered TsmProxyUser via its callbacks.
 */
package DalmeNex.TsmComponent;

public class TsmProxy extends TsmClass
{
	private TsmProxyUser mUser;
	
	public void SetProxyUser ( TsmProxyUser oProxyUser )
	{
		mUser = oProxyUser;
	}
	
    /**
     * SetProxyUser must run first, since mUser starts null.
     */
    public void SetProxyOk ( )
    {
                mUser.CbSetProxyOk ();
    }

    public void SetProxyNok ( )
    {
                mUser.CbSetProxyNok ();
    }
}
