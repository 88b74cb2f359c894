/*
 * Lists seven item kinds: callback and ordinary release variants, NATIVE, CHOICE and QO.
 */
package DalmeNex.TsmSupervisor;

enum TsmScenItemKind {
	RELEASE_CB_MSG, RELEASE_CB_RV2, RELEASE_MSG, RELEASE_RV2, NATIVE, CHOICE, QO
}
