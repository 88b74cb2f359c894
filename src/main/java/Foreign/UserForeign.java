/*
 * Component that maps its external port name d_rp_User onto UserClass's UserPort, for both the
 * provided and the required side, and passes TsmRun through to its single UserClass. Any other
 * port name throws TsmException.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPComponent;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

public class UserForeign extends TsmPComponent
{
	public UserForeign(TsmBase oParent, String sInstanceName)
	{
	}

	public TsmInterfacePort		GetProvidedInterface(String sPortName)
	{
		if(sPortName.equals("d_rp_User"))
			return m_UserClass.GetProvidedInterface("UserPort");
		else throw new TsmException("No port '" + sPortName + "' @ UserForeign");
	}

	public void		SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface)
	{
		if(sPortName.equals("d_rp_User"))
			m_UserClass.SetRequiredInterface("UserPort", oProvidedInterface);
		else throw new TsmException("No port '" + sPortName + "' @ UserForeign");
	}

	public void TsmRun(Object oInitParams)
	{
		m_UserClass.TsmRun(oInitParams);
	}

	/**
	 * Built during field initialization, before the empty constructor body runs, with this
	 * component as parent.
	 */
	private UserClass	m_UserClass = new UserClass(this, "UserClass");	// User's Class
}
