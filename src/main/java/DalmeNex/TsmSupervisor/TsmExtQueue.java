/*
 * External message queue that adds nothing to TsmQueue beyond its type.
 */
package DalmeNex.TsmSupervisor;

public class TsmExtQueue extends TsmQueue {


	public TsmExtQueue() {
		super();
	}
	
}
