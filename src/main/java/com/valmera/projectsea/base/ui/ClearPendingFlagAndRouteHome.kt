package com.valmera.projectsea.base.ui

internal class ClearPendingFlagAndRouteHome(private val activity: BaseBindingActivity) : () -> Unit {
    /**
     * The flag is cleared before routing, so it is already false during navigation.
     */
    override fun invoke() {
        activity.maintenanceDialogShowing.set(false)
        activity.routeToDefaultHomePage()
    }
}
