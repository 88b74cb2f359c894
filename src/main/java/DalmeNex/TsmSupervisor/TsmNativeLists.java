/*
 * Holds two integer lists, ClientNatives and ServerNatives, filled in by other code.
 */
package DalmeNex.TsmSupervisor;

import java.util.Vector;

class TsmNativeLists {

	public Vector<Integer> ClientNatives = new Vector<Integer>();
	public Vector<Integer> ServerNatives = new Vector<Integer>();
	
	public TsmNativeLists() {
	}

}
