/*
 * Stores the latest proxy outcome set through its callbacks and exposes it through two
 * complementary queries.
 */
package DalmeNex.TsmComponent;

public class TsmProxyUser extends TsmClass
{
    public boolean IsProxyOk ( )
    {
        return this.mProxyOk;
    }

    public boolean IsProxyNok ( )
    {
        return !this.mProxyOk;
    }

    public void CbSetProxyOk (  )
    {
        this.mProxyOk = true;
    }

    public void CbSetProxyNok (  )
    {
        this.mProxyOk = false;
    }

    // attributes
    private boolean mProxyOk;
}
