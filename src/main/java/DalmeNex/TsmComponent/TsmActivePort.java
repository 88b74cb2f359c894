package DalmeNex.TsmComponent;

import DalmeNex.TsmSupervisor.TsmThread;

/**
 * Port holding an execution thread; mThread stays null until setThread runs.
 */
public class TsmActivePort extends TsmPort
{
    // Assign thread to port: 
    public void setThread ( TsmThread oThread ) { this.mThread = oThread; }

    // Attributes

    // Execution thread belonging to this port
    protected TsmThread mThread;
}
