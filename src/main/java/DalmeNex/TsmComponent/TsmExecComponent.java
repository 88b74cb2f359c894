package DalmeNex.TsmComponent;

import DalmeNex.TsmSupervisor.TsmIntQueue;
import DalmeNex.TsmSupervisor.TsmSupervisor;

public class TsmExecComponent extends TsmComponent
{
    // Activate executable component
    public void Activate ( )
    {
        TsmSupervisor.Initialise ();
        TsmIntQueue lIntQueue = TsmSupervisor.GetIntQueue ();
        this.TsmInitialiseAll ( null );
        this.TsmConnectAll ( lIntQueue );
        this.TsmPrepareAll ( null );
        this.TsmRunAll ( null );
    }

    // Execute executable component: mention all classes and check all CHOREs at the end
	public void Execute ( )
	{
        this.TsmMentionAll ( TsmSupervisor.Classes );
        TsmSupervisor.Verify();
        this.TsmCheckVisitAll ();
        TsmSupervisor.Summary ();
	}

    // Deactivate executable component
	public void Deactivate ( )
	{
        this.TsmHaltAll ( null );
        this.TsmCeaseAll ( null );
        this.TsmDisconnectAll ( null );
        this.TsmTerminateAll ( null );
        TsmSupervisor.Terminate ();
	}
 }
