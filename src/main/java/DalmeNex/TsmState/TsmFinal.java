/*
 * Terminal pseudo-state: entry, triggers and triggerless steps all report FINAL, which TsmSubFsm
 * answers by running its own triggerless step.
 */
package DalmeNex.TsmState;

public class TsmFinal extends TsmPseudo {

	@Override
	public void Initial( TsmHandler oHandler ) {
		oHandler.Action = TsmHandlerAction.FINAL;
	}
	
	@Override
	public void ExecuteTrigger( TsmHandler oHandler ) {
		oHandler.Action = TsmHandlerAction.FINAL;
	}
	
	@Override
	public void ExecuteTriggerless( TsmHandler oHandler ) {
		oHandler.Action = TsmHandlerAction.FINAL;
	}

}
