package com.valmera.projectsea.base.ui

/**
 * Clears the same maintenanceDialogShowing flag that the pending-flag callbacks clear.
 */
internal class ClearBusyFlag(private val activity: BaseBindingActivity) : () -> Unit {
    override fun invoke() {
        activity.maintenanceDialogShowing.set(false)
    }
}
