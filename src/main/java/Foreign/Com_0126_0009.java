/*
 * Wraps one mock instance of Cla_0082_0093 as a component and routes the external port name
 * d_pp_Driver to that instance's port named Port, in both the provided and the required direction.
 * Any other port name throws a TsmException whose text gives the model path of the element. The
 * constructor creates the instance and then registers it in mClasses, so port lookups work only
 * after construction.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPComponent;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

//	Class Instances


class Com_0126_0009  extends TsmPComponent
{
	private Cla_0082_0093 InsDriverServer;

//	Provided Interfaces

		@Override
	public TsmInterfacePort GetProvidedInterface(String sPortName)
	{
		if (sPortName.equals("d_pp_Driver") ) 		return InsDriverServer.GetProvidedInterface("Port"); 

throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Architecture > ThreadedExecEnv2 > ThrDriver2 )" );
	}
	
//	Required Interfaces

		@Override
		public void SetRequiredInterface( String sPortName , TsmInterfacePort oProvidedInterface )
	{ 
		if (sPortName.equals("d_pp_Driver") ) 		InsDriverServer.SetRequiredInterface( "Port" , oProvidedInterface ); 
		else
throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Architecture > ThreadedExecEnv2 > ThrDriver2 )" );
	}

	public Com_0126_0009( TsmBase oParent , String sInstanceName )
	{
		TsmName	    = sInstanceName;
		TsmParent		= oParent;

		InsDriverServer = new Cla_0082_0093( this , "InsDriverServer" );
		InsDriverServer	.IsMock = true;

		mNrClasses	= 1;
		mClasses	= new TsmClass[1];
		mClasses[0] = InsDriverServer;
	}
}
