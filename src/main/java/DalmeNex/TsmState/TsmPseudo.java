/*
 * Base for pseudo-states, keeping TsmState's default behaviour.
 */
package DalmeNex.TsmState;

public class TsmPseudo extends TsmState {

}
