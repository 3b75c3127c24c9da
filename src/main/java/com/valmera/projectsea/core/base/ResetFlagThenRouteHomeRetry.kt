/*
 * Does the same steps as ResetFlagThenRouteHome: it clears maintenanceDialogShown, then routes to
 * the default home page.
 */
package com.valmera.projectsea.core.base

class ResetFlagThenRouteHomeRetry(private val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.maintenanceDialogShown.set(false)
        activity.routeToDefaultHomePage()
    }
}
