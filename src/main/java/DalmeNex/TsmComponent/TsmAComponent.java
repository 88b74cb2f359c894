package DalmeNex.TsmComponent;

import DalmeNex.TsmSupervisor.TsmThread;

public class TsmAComponent extends TsmComponent
{
    // Boolean indicator for active component of 'true'
    public boolean IsActive ( )
    {
        return true;
    };

    // Return thread id for an active component
    public String ThreadId ( )
    {
        return "," + mThread.mSequence;
    }

    // Initialise thread: link thread to its external queue
    public void TsmInitialise ( Object oObject )
    {
        mThread.Prepare ( this.TsmName );
    }

    // Connect all classes and sub-components to thread's internal queue
    public void TsmConnectAll ( Object oObject )
    {
        super.TsmConnectAll ( mThread.getIntQueue() );
    }

    // Prepare thread: start thread and block it at its external queue
    public void TsmPrepare ( Object oObject )
    {
        mThread.Run ( );
    }

    // Halt thread: release internal blocking mechanism in thread
    public void TsmHalt ( Object oObject )
    {
        mThread.Halt ( );
    }

    // Cease thread: wait for termination of active object's thread
    public void TsmCease ( Object oObject )
    {
        mThread.Cease ( );
    }

    public TsmThread getThread ( ) { return mThread; }
    public void setThread ( TsmThread oThread ) { this.mThread = oThread; }
    // Attributes

    // Active component's thread
    private TsmThread mThread = new TsmThread ( );
}
