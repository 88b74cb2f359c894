package Foreign;

/**
 * Derived class from TsmIPort_ICbCtlrServer,
 * used for reception of indication function calls from the user class.
 */

class MyTsmIPort_ICbCtlrServer extends TsmIPort_ICbCtlrServer
{

   ///////////////////////////////////////////////////////////////////////////
   // Construction / Destruction
   private UserClass m_UserClass;

   //  parent must be of type UserClass; it
   // simply passes the function call on to the parent
   public MyTsmIPort_ICbCtlrServer (UserClass oParent)
   {
      super(oParent);
      m_UserClass = oParent;
   }

   ///////////////////////////////////////////////////////////////////////////
   // Function to be callen by the controller class.

   // Started
   public void CbStarted (float fRef)
   {
      m_UserClass.CbStarted (fRef);
   }
}
