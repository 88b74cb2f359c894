/*
 * Internal message queue that adds nothing to TsmQueue beyond its type.
 */
package DalmeNex.TsmSupervisor;

public class TsmIntQueue extends TsmQueue
{
	public TsmIntQueue(){
		super();
	}
}
