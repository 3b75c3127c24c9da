/*
 * Declares recording a pending action, checking what an action requires, and handling it.
 */
package nwg.kdp.base.delegate

import nwg.kdp.base.common.Action

interface ActionHandlerDelegate {
    fun checkAppPendingAction(): Boolean
    fun setAppPendingAction(action: Action)

    fun checkActionRequireStatus(action: Action): ActionRequireStatus
    fun handleAction(action: Action)
}
