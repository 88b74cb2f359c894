/*
 * Declares Start, taking a boxed Boolean that may be null, returning int.
 */
package Foreign;

interface ICtlrServer
{
	public int Start(Boolean bPar);
}
