package com.valmera.projectsea.base.ui

/**
 * Only clears maintenanceDialogShowing and performs no navigation afterward.
 */
internal class ClearPendingFlag(private val activity: BaseBindingActivity) : () -> Unit {
    override fun invoke() {
        activity.maintenanceDialogShowing.set(false)
    }
}
