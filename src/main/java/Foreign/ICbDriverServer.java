/*
 * Declares CbBegin, which DriverClass.Begin calls through its required port with 1.0.
 */
package Foreign;

interface ICbDriverServer
{
	public void CbBegin(double dPar);
}
