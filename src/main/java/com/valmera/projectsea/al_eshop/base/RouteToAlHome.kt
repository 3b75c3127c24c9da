/*
 * Callable that calls routeToLastBUHomePage on the activity with the AL app style.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.model.AppStyle

class RouteToAlHome(
    private val activity: BaseAppCompatActivity
) : () -> Unit {
    override fun invoke() {
        activity.routeToLastBUHomePage(AppStyle.AL)
    }
}
