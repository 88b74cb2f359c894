/*
 * Wraps one mock instance of Cla_0061_0062 as a component and routes the external port d_rp_User,
 * in both directions, to that instance's own port named Port. Unknown port names throw a
 * TsmException carrying the model path. The constructor keeps mNrClasses and mClasses in step: a
 * count of 1 and the single instance it registers.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmComponent.TsmPComponent;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

//	Class Instances


class Com_0130_0013  extends TsmPComponent
{
	private Cla_0061_0062 InsCtlrClient;

//	Provided Interfaces

		@Override
	public TsmInterfacePort GetProvidedInterface(String sPortName)
	{
		if (sPortName.equals("d_rp_User") ) 		return InsCtlrClient.GetProvidedInterface("Port"); 

throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Architecture > ExecEnv5 > User5 )" );
	}
	
//	Required Interfaces

		@Override
		public void SetRequiredInterface( String sPortName , TsmInterfacePort oProvidedInterface )
	{ 
		if (sPortName.equals("d_rp_User") ) 		InsCtlrClient.SetRequiredInterface( "Port" , oProvidedInterface ); 
		else
throw new TsmException("No port '" + sPortName + "' @ ( Xmi > Data > Architecture > ExecEnv5 > User5 )" );
	}

	public Com_0130_0013( TsmBase oParent , String sInstanceName )
	{
		TsmName	    = sInstanceName;
		TsmParent		= oParent;

		InsCtlrClient = new Cla_0061_0062( this , "InsCtlrClient" );
		InsCtlrClient	.IsMock = true;

		mNrClasses	= 1;
		mClasses	= new TsmClass[1];
		mClasses[0] = InsCtlrClient;
	}
}
