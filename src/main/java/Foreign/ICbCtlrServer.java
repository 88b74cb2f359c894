/*
 * Declares one callback, CbStarted, which takes a float and returns nothing.
 */
package Foreign;

interface ICbCtlrServer
{
	public void CbStarted(float fPar);
}
