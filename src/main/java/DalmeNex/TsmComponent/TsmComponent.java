/*
 * Walks a tree of child classes and sub-components, each kept as a count paired with an array,
 * through each lifecycle phase. Every lifecycle *All method calls the phase hook on each direct
 * class, then recurses into each sub-component, and finally calls the component's own hook, so a
 * component runs its own hook after all its descendants. DoAssembly links one class's required
 * interface to another's provided interface. The mention and visit-check walks never call a hook
 * on the component itself.
 */
package DalmeNex.TsmComponent;

import DalmeNex.TsmGen.Tsm;

public class TsmComponent extends TsmClass
{
    // Helper to connect a client's required interface to a server's provided interface
    protected void DoAssembly ( 
    		         TsmClass Client,String sRequired, 
    		         TsmClass Server,String sProvided)
    {
        // Both sides must override these methods: the base TsmClass versions throw a TsmException
        // (codes 9500 and 9510).
        TsmInterfacePort lPort = Server.GetProvidedInterface(sProvided);
        Client.SetRequiredInterface(sRequired, lPort);
    }

    // Return boolean indicator for active component
    public boolean IsActive ( ) { return false; };
    // Return string with thread information for active component
    public String ThreadId ( ) { return ""; };

    // Initialise active & passive classes and sub-components
    public void TsmInitialiseAll ( Object oObject )
    {
        int i;
        // The loops are bounded by mNrClasses and mNrComponents, not by array length, so each
        // count must not exceed its array's size; with counts of 0 the null arrays are never
        // touched.
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            this.mClasses[i].TsmInitialise ( oObject );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            this.mComponents[i].TsmInitialiseAll ( oObject );
        }
        // For an active component this own hook calls the thread's Prepare only after the whole
        // subtree is initialised.
        this.TsmInitialise ( oObject );
    }

    // Provide supervisory mechanism towards active and passive classes and sub-components
    public void TsmConnectAll ( Object oObject )
    {
        int i;
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            this.mClasses[i].TsmConnect ( oObject );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            // An active sub-component overrides TsmConnectAll to hand its own thread's internal
            // queue to its subtree instead of oObject.
            this.mComponents[i].TsmConnectAll ( oObject );
        }
        this.TsmConnect ( oObject );
    }

    // Prepare active classes and sub-componentsfor receiving triggers
    public void TsmPrepareAll ( Object oObject )
    {
        int i;
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            this.mClasses[i].TsmPrepare ( oObject );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            this.mComponents[i].TsmPrepareAll ( oObject );
        }
        // For an active component, its own TsmPrepare starts the thread only once every child is
        // prepared.
        this.TsmPrepare ( oObject );
    }

    // Activate active classes and sub-components
    public void TsmRunAll ( Object oObject )
    {
        int i;
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            this.mClasses[i].TsmRun ( oObject );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            this.mComponents[i].TsmRunAll ( oObject );
        }
        this.TsmRun ( oObject );
    }

    // Halt active classes and sub-components
    public void TsmHaltAll ( Object oObject )
    {
        int i;
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            this.mClasses[i].TsmHalt ( oObject );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            this.mComponents[i].TsmHaltAll ( oObject );
        }
        // Halting uses the same children-first order as startup, so each child is halted before
        // the component's own thread.
        this.TsmHalt ( oObject );
    }

    // Deactivate active classes and sub-components
    public void TsmCeaseAll ( Object oObject )
    {
        int i;
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            this.mClasses[i].TsmCease ( oObject );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            this.mComponents[i].TsmCeaseAll ( oObject );
        }
        this.TsmCease ( oObject );
    }

    // Remove supervisory mechanism towards all active and passive classes and sub-components
    public void TsmDisconnectAll ( Object oObject )
    {
        int i;
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            this.mClasses[i].TsmDisconnect ( oObject );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            this.mComponents[i].TsmDisconnectAll ( oObject );
        }
        this.TsmDisconnect ( oObject );
   }

    // Terminate active and passive classes and sub-components
    public void TsmTerminateAll ( Object oObject )
    {
        int i;
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            this.mClasses[i].TsmTerminate ( oObject );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            this.mComponents[i].TsmTerminateAll ( oObject );
        }
        this.TsmTerminate ( oObject );

    }

    // Administer all classes and all sub-components
    public void TsmMentionAll ( Object oObject )
    {
        // ThreadId appends ",<sequence>" for an active component and nothing for a passive one.
        // The line is recorded before the children, so containers appear before their contents.
        Tsm.Seq ( "Comp," + FullName() + ThreadId() );
        int i;
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            // TsmMention casts oObject to Vector<TsmClass> and appends the class, so the caller
            // must pass that list.
            this.mClasses[i].TsmMention ( oObject );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            this.mComponents[i].TsmMentionAll ( oObject );
        }
    }

 
    // Check all CHOREs
    public void TsmCheckVisitAll ( )
    {
        int i;
        for ( i = 0; i < this.mNrClasses; i++ ) 
        {
            this.mClasses[i].TsmCheckVisit ( );
        }
        for ( i = 0; i < this.mNrComponents; i++ ) 
        {
            this.mComponents[i].TsmCheckVisitAll ( );
        }
    }

    // attributes
    public int              mNrClasses = 0;
    /**
     * Stays null until assigned, and must then hold at least mNrClasses entries.
     */
    public TsmClass[]       mClasses = null;
    public int              mNrComponents = 0;
    public TsmComponent[]   mComponents = null;
}
