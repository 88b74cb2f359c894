/*
 * User logic that calls Start on its required ICtlrServer port and then waits for CbStarted. Only
 * CbStarted sets bCallback, and TsmRun polls that flag every 100 ms, then sleeps one more second
 * before it returns. SetRequiredInterface must run before TsmRun, or Port is still null when Start
 * is called.
 */
package Foreign;

import DalmeNex.TsmComponent.TsmClass;
import DalmeNex.TsmComponent.TsmInterfacePort;
import DalmeNex.TsmGen.Tsm;
import DalmeNex.TsmGen.TsmBase;
import DalmeNex.TsmGen.TsmException;

class UserClass extends TsmClass implements ICbCtlrServer	// Provides interface ICbCtlrServer
{
	private int				iRv = 0;
	private boolean			bCallback = false;

	public TsmInterfacePort		GetProvidedInterface(String sPortName)
	{
		if(sPortName.equals("UserPort"))
			return TsmPI__Port;
		else throw new TsmException("No port '" + sPortName + "' @ UserClass");
	}

	public void		SetRequiredInterface(String sPortName, TsmInterfacePort oProvidedInterface)
	{
		if(sPortName.equals("UserPort"))
			Port = (TsmIPort_ICtlrServer)oProvidedInterface;
		else throw new TsmException("No port '" + sPortName + "' @ UserClass");
	}

	public UserClass (TsmBase oParent, String sInstanceName)	// must be implemented
	{
		TsmPI__Port 	= new MyTsmIPort_ICbCtlrServer(this);
	}

	public void TsmRun(Object oInitParams)		// must be implemented
	{
		iRv = Port.Start(true);

		try 
		{
			// There is no timeout, so TsmRun keeps looping until CbStarted runs.
			while(bCallback != true)
				Thread.sleep(100);
			Thread.sleep(1000);
		}
		catch (InterruptedException e) 
		{
			// An interrupt ends the wait early, and TsmRun returns without rethrowing.
			e.printStackTrace();
		} 
	}

	public void CbStarted(float fCbStart)	// ICbCtlrServer
	{
		Tsm.Log("CbStarted");
		bCallback = true;
	}

	private TsmIPort_ICtlrServer	Port;
	private MyTsmIPort_ICbCtlrServer	TsmPI__Port;
}
