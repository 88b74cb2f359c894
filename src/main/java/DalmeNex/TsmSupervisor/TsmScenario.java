/*
 * A scenario is an ordered list of items plus a chain of snapshots. Extend forks a child with a
 * copied list, one more item and the same current snapshot. Update pushes a new snapshot onto the
 * chain so that HasCycle can detect a state seen before.
 */
package DalmeNex.TsmSupervisor;

import DalmeNex.TsmGen.Tsm;

import java.util.Vector;

class TsmScenario  {
	static public int ScenarioId = 0;
	public int Id;
	public TsmScenario Parent;
	public Vector<TsmScenItem> Items = new Vector<TsmScenItem>();
	public TsmSnapshot Snapshot = null;  // latest snapshot OR null
	
	public int getParentId() {
		return (Parent == null) ? -1 : Parent.Id;
	}
	
	public TsmScenario() {
		// The no-argument constructor restarts the shared counter, so a root gets Id 0 and later
		// forks get 1, 2 and so on.
		ScenarioId = 0;
		Id = ScenarioId++;
		Parent = null;
	}
	
	public TsmScenario(TsmScenario oParent) {
		Id = ScenarioId++;
		Parent = oParent;
	}
	
	public TsmScenario Extend(TsmScenItem oTsmScenItem) {
		TsmScenario lTsmScenario = new TsmScenario(this);
		lTsmScenario.Items = new Vector<TsmScenItem>(Items);
		lTsmScenario.Items.add(oTsmScenItem);
		// Only the reference is shared; a later Update on the child links a new snapshot onto it
		// without changing the parent's chain.
		lTsmScenario.Snapshot = Snapshot;
		return lTsmScenario;
	}
	public void Add(TsmScenItem oTsmScenItem) {
		Items.add(oTsmScenItem);
	}
	public void Update(TsmSnapshot oSnapshot) {
		oSnapshot.Parent = Snapshot;
		Snapshot = oSnapshot;
	}
	public boolean HasCycle() {
		boolean bHasCycle = false;
		// Walks from the latest snapshot's parent to the root, comparing each by content; Snapshot
		// must be non-null here.
		TsmSnapshot lSnapshot = Snapshot;
		while (true) {
			lSnapshot = lSnapshot.Parent;
			if (lSnapshot == null) {
				break;
			}
			if (lSnapshot.equals(Snapshot)) {
				bHasCycle = true;
				break;
			}
		}
		return bHasCycle;
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		for (TsmScenItem tItem : Items) {
			sb.append(String.format("%3d ",i++));
			sb.append(tItem.toString());
			sb.append(Tsm.NewLine);
		}
		return sb.toString();
	}
}
