/*
 * Maintenance dialog button action: re-arms the popup flag, then routes to the default home page.
 */
package com.valmera.projectsea.al_eshop.base

class ResetAndRouteHomeAction(
    private val activity: BaseAppCompatActivity,
) : () -> Unit {

    override fun invoke() {
        activity.maintenancePopupShown.set(false)
        activity.routeToDefaultHomePage()
    }
}
