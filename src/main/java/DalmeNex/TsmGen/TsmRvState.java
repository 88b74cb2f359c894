/*
 * Rendez-vous states of a trigger; Ready() only advances WAIT to READY.
 */
package DalmeNex.TsmGen;

public enum TsmRvState {
	IDLE,
	WAIT,
	READY
}
