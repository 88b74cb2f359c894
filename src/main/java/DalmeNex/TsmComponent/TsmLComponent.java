/*
 * Declares no members; all behaviour is inherited from TsmComponent.
 */
package DalmeNex.TsmComponent;

public class TsmLComponent extends TsmComponent
{
 }
