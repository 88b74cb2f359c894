/*
 * Implements IDriverServer as a class with one provided port built around itself and one required
 * callback port, both reached under the name DriverPort.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

class DriverClass extends TsmClass implements IDriverServer
{
	private TsmIPort_ICbDriverServer              Port;  // Required Interface
	private MyTsmIPort_IDriverServer    TsmPI__Port;  // Provided Interface
		
//	Provided Interfaces

		@Override
	public TsmInterfacePort GetProvidedInterface(String sPortName)
	{
		if ( sPortName.equals("DriverPort") ) 		return TsmPI__Port; 
			
throw new TsmException("No port '" + sPortName + "' @ DriverClass" );
	}

//	Required Interfaces

		@Override
	public void SetRequiredInterface( String sPortName , TsmInterfacePort oProvidedInterface )
	{ 
		// The cast throws ClassCastException if the supplied port is not a
		// TsmIPort_ICbDriverServer. Begin needs this call first, because Port is assigned only
		// here.
		if ( sPortName.equals("DriverPort") )  { Port = (TsmIPort_ICbDriverServer)oProvidedInterface; return; }
                            
throw new TsmException("No port '" + sPortName + "' @ DriverClass" );
	}

	public DriverClass(TsmBase oParent,String sInstanceName)
	{		
		TsmPI__Port = new MyTsmIPort_IDriverServer( this );
	}

	/**
	 * Ignores iPar: it calls CbBegin with dPar, which is 1.0, and then returns L10, which is 55.
	 */
	@Override
	public long Begin(int iPar)
	{
		Port.CbBegin(dPar);
		return L10;
	}
		//	Class Operation Parameters
		          private double dPar= 1.0;
		          private long L10 = 55L;
}
