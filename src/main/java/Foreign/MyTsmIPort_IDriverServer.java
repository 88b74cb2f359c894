package Foreign;

/** 
 * Derived class from TsmIPort_IDriverServer, 
 * used for reception of the confirm functions
 * used from the user class.
 */

class MyTsmIPort_IDriverServer extends TsmIPort_IDriverServer
{

   ///////////////////////////////////////////////////////////////////////////
   // Construction / Destruction
   private DriverClass m_DriverClass;

   //  parent must be of type DriverClass; it simply passes 
   // the function call on to the parent
   public MyTsmIPort_IDriverServer (DriverClass pcParent)
   {
      super(pcParent);
      // Kept with its own type so Begin can forward without a cast; the base class gets the same
      // object.
      m_DriverClass = pcParent;
   }

   ///////////////////////////////////////////////////////////////////////////
   // Function to be callen by the driver class.

   public long Begin (int iPar)
   {
      return m_DriverClass.Begin(iPar);
   }
}
