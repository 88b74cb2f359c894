/*
 * Declares Begin; DriverClass implements it and returns 55 after calling back.
 */
package Foreign;

interface IDriverServer
{
	public long Begin(int iPar);
}
