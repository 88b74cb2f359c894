/*
 * Implements a state made of parallel regions: entry and triggers go to each region in turn with
 * its own fresh handler, and the region results are merged into the caller's handler. At most one
 * region may report a transition per step; the merged flags are then resolved by priority in
 * HandlerTakeOver. If no region took the trigger, ExecuteTriggerCompound gets its chance, and on
 * exit every region leaves before the compound's own exit hook.
 */
package DalmeNex.TsmState;

import DalmeNex.TsmGen.TsmException;

import java.util.Vector;

public class TsmCompound extends TsmState {
		
    // list of regions
	protected Vector<TsmRegion> mRegions = new Vector<TsmRegion>();
	
	// initial

	@Override
	public void Initial( TsmHandler oHandler ) {
		ExecuteRegions( oHandler, false );			
	}

	// trigger
	
	@Override
	public void ExecuteTrigger( TsmHandler oHandler ) {
		
		// The compound's own prospect is ORed in before the regions run, so each region handler
		// starts from it.
		int ProspectSelf = GetProspect( oHandler.Trigger.PortId, oHandler.Trigger.Command ); 
		oHandler.Prospect |= ProspectSelf;
		
		ExecuteTriggerRegions( oHandler );

		// The compound reacts only when no region took the trigger, so inner regions have
		// priority.
		if ( ! oHandler.bTaken ) {
			ExecuteTriggerCompound(oHandler);
		}
	}
	
	private void ExecuteTriggerRegions( TsmHandler oHandler ) {
		ExecuteRegions( oHandler, true );
	}
	
	private void ExecuteRegions( TsmHandler oHandler, boolean bTrigger ) {
		
		// accumulated result

		TsmHandler hAll = new TsmHandler();
		
		for( TsmRegion tRegion : mRegions  ) {
			TsmHandler h = null;
			if ( bTrigger ) {
				// A fresh handler per region keeps one region's action from leaking into the next.
				h = new TsmHandler( oHandler.Owner, oHandler.Trigger );
				h.Prospect = oHandler.Prospect;
				tRegion.ExecuteTrigger( h );
			}
			else {
				// On entry each region's handler starts at ENTER.
				h = new TsmHandler( oHandler.Owner );
				h.Action = TsmHandlerAction.ENTER;
				tRegion.ExecuteHandler( h );
			}
			
			// at most one region may take a transition
			
			switch( h.Action ) {
			
				case TsmHandlerAction.TACTRANSITION :
					// A second region with either kind of transition throws, because hAll already
					// carries a transition bit.
					if( TsmHandlerAction.hasTransition(hAll.Action) )
						throw new TsmException( String.format("9611: Multiple region transitions @ %s",this));
					hAll.Index = h.Index;
					hAll.TacSubFsm = h.TacSubFsm;
					break;
			
				case TsmHandlerAction.TRANSITION :
					if( TsmHandlerAction.hasTransition(hAll.Action) )
						throw new TsmException( String.format("9610: Multiple region transitions @ %s",this));
					hAll.Index = h.Index;
					break;
			}
			
			// Region actions are ORed, e.g. OK (8) and NOK (1) give 9, which HandlerTakeOver
			// resolves to OK.
			hAll.Action |= h.Action;
			hAll.bTaken |= h.bTaken;
		}
		
		HandlerTakeOver( oHandler, hAll );
		oHandler.bTaken |= hAll.bTaken;
	}
	
	private void HandlerTakeOver( TsmHandler oHandler, TsmHandler hAll ) {
		// Priority is TACTRANSITION, TRANSITION, OK, GUARD; FINAL needs every region to report
		// FINAL, and NOK alone or a FINAL/NOK mix gives NOK; any other combination throws.
		if ( (hAll.Action & TsmHandlerAction.TACTRANSITION ) != 0) {
			oHandler.Action = TsmHandlerAction.TACTRANSITION;
			oHandler.Index = hAll.Index;
			oHandler.TacSubFsm = hAll.TacSubFsm;
		}
		else if ( (hAll.Action & TsmHandlerAction.TRANSITION ) != 0) {
			oHandler.Action = TsmHandlerAction.TRANSITION;
			oHandler.Index = hAll.Index;
		}
		else if ( (hAll.Action & TsmHandlerAction.OK ) != 0) {
			oHandler.Action = TsmHandlerAction.OK;
		}
		else if ( (hAll.Action & TsmHandlerAction.GUARD ) != 0) {
			oHandler.Action = TsmHandlerAction.GUARD;
		}
		else if ( hAll.Action == TsmHandlerAction.FINAL ) {
			oHandler.Action = TsmHandlerAction.FINAL;
		}
		else if ( hAll.Action == TsmHandlerAction.NOK ) {
			oHandler.Action = TsmHandlerAction.NOK;
		}
		else if ( TsmHandlerAction.isFinalNok( hAll.Action ) ) {
			oHandler.Action = TsmHandlerAction.NOK;
		}
		else {
			oHandler.Action = TsmHandlerAction.NOK;
			throw new TsmException( String.format("TismBUG, HandlerTakeOver action @ %s",this));
		}
			
	}

	/**
	 * Hook for subclasses, reached only when no region took the trigger.
	 */
	public void ExecuteTriggerCompound( TsmHandler oHandler ) {
		// NOK by default
		oHandler.Action = TsmHandlerAction.NOK;
	}

	// exit
	
	public void AtMyExit( TsmHandler oHandler ) {
	}
	
	public void ExitRegions( TsmHandler oHandler ) {
		for( TsmRegion tRegion : mRegions  )
		 	tRegion.AtExit( oHandler );
	}
	
	@Override
	public void AtExit( TsmHandler oHandler ) {
		// Regions exit before the compound's own AtMyExit, so inner states leave first.
		ExitRegions( oHandler );
		AtMyExit( oHandler );
	}
	
	@Override
	public String TsmSnap() {
		StringBuilder sb = new StringBuilder();
		// With name C and regions snapping as r1 and r2, the result is "[C:|r1|r2]".
		sb.append("["+TsmName+":");
		for( TsmRegion tRegion : mRegions  )
			sb.append("|"+tRegion.TsmSnap());
		return sb.toString()+"]";
	}
	
	@Override
	public void TsmCheckVisit() {
		for( TsmRegion tRegion : mRegions  )
			tRegion.TsmCheckVisit();
	}
	
}
