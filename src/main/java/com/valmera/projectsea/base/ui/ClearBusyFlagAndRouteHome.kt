package com.valmera.projectsea.base.ui

internal class ClearBusyFlagAndRouteHome(private val activity: BaseBindingActivity) : () -> Unit {
    /**
     * Clears maintenanceDialogShowing first, then routes to the default home page.
     */
    override fun invoke() {
        activity.maintenanceDialogShowing.set(false)
        activity.routeToDefaultHomePage()
    }
}
