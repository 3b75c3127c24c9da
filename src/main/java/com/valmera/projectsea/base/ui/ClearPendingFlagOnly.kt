package com.valmera.projectsea.base.ui

/**
 * Sets maintenanceDialogShowing to false without routing anywhere afterward.
 */
internal class ClearPendingFlagOnly(private val activity: BaseBindingActivity) : () -> Unit {
    override fun invoke() {
        activity.maintenanceDialogShowing.set(false)
    }
}
