/*
 * Clears the maintenance-popup flag so the popup can show again, then routes to the default home.
 */
package com.valmera.projectsea.al_eshop.base

class ResetAndRouteHome(
    private val activity: BaseAppCompatActivity
) : () -> Unit {
    override fun invoke() {
        activity.maintenancePopupShown.set(false)
        activity.routeToDefaultHomePage()
    }
}
