/*
 * Unchecked exception that TsmRzVousSem throws when a rendezvous wait is interrupted.
 */
package DalmeNex.TsmSupervisor;

@SuppressWarnings("serial")
public class TsmRzVousException extends RuntimeException {


	public TsmRzVousException() {
	}

}
