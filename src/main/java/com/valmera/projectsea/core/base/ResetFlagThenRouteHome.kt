/*
 * Clears the activity's maintenanceDialogShown flag first, then routes to the default home page.
 */
package com.valmera.projectsea.core.base

class ResetFlagThenRouteHome(private val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.maintenanceDialogShown.set(false)
        activity.routeToDefaultHomePage()
    }
}
