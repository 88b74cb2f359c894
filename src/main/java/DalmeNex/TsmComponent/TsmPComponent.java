/*
 * Adds nothing to TsmComponent; all state and behaviour are inherited.
 */
package DalmeNex.TsmComponent;

public class TsmPComponent extends TsmComponent
{
}
