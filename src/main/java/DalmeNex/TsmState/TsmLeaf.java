package DalmeNex.TsmState;

public class TsmLeaf extends TsmState {

	// initial -- OK, nothing further to enter
	
	@Override
	public void Initial( TsmHandler oHandler ) {
		oHandler.Action = TsmHandlerAction.OK;
	}

	// trigger -- NOK by default
	
	@Override
	public void ExecuteTrigger( TsmHandler oHandler ) {
		oHandler.Action = TsmHandlerAction.NOK;
	}

}
