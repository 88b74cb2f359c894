/*
 * Exposes DriverClass as a component: the port d_pp_Driver maps to the class's DriverPort in both
 * directions, and any other name throws a TsmException.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPComponent;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

public class DriverForeign extends TsmPComponent
{
	/**
	 * Created by the field initializer before the constructor body runs, so port routing works as
	 * soon as the component exists.
	 */
	private DriverClass m_DriverClass = new DriverClass( this , "DriverClass" );
	
//	Provided Interfaces

		@Override
	public TsmInterfacePort GetProvidedInterface(String sPortName)
	{
		if (sPortName.equals("d_pp_Driver") ) 		return m_DriverClass.GetProvidedInterface("DriverPort"); 

throw new TsmException("No port '" + sPortName + "' @ DriverForeign" );
	}
	
// Required Interfaces

		@Override
		public void SetRequiredInterface( String sPortName, TsmInterfacePort oProvidedInterface)
	{ 
		if (sPortName.equals("d_pp_Driver") ) 		m_DriverClass.SetRequiredInterface( "DriverPort" , oProvidedInterface ); 
		else
throw new TsmException("No port '" + sPortName + "' @ DriverForeign" );
	}

	public DriverForeign( TsmBase oParent , String	 sInstanceName )
	{
	}
}
