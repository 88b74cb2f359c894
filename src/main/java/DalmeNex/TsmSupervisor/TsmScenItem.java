package DalmeNex.TsmSupervisor;

import DalmeNex.TsmComponent.TsmClass;

class TsmScenItem {
	public TsmScenItemKind Kind;
	// Index: used for NATIVE and CHOICE items
	public int Index;
	// Receiver: used for NATIVE items
	public TsmClass Receiver;
	// ThreadData: used for RELEASE_MSG and RELEASE_RV2 items
	public TsmThreadData ThreadData;
	
	@Override
		public String toString() {
			switch (Kind) {
			case RELEASE_CB_MSG:
				return "CB_MSG";
			case RELEASE_CB_RV2:
				return "CB_RV2";
			case RELEASE_MSG:
				return "MSG " + ThreadData.ThreadId;
			case RELEASE_RV2:
				return "RV2 " + ThreadData.ThreadId;
			case NATIVE:
				return String.format("NATIVE%5d ",Index) + Receiver.FullName();
			case CHOICE:
				return "CHOICE " + Index;
			case QO:
				return "QO";
			default:
				return "TismBUG";
			}
		}
}
