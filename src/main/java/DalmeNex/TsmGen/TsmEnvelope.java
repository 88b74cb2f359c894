package DalmeNex.TsmGen;

import DalmeNex.TsmComponent.TsmClass;

public class TsmEnvelope {
	
	// part of signal
	private TsmTrigger mTrigger;

	// target port	
	private TsmClass mTarget;

	// create and get
	
	public TsmEnvelope( TsmTrigger oTrigger, TsmClass oTarget ) {
		mTrigger = oTrigger;
		mTarget = oTarget;
	}

	public TsmTrigger getTrigger() {
		return mTrigger;
	}
	
	public TsmClass getTarget() {
		return mTarget;
	}
	
	// TSM snap
	
	public String Snap() {
		return mTrigger.Snap();
	}

}
