package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.model.AppStyle

/**
 * A function object, so it can be passed wherever () -> Unit is expected.
 */
class RouteToAlHome(val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.routeToLastBUHomePage(AppStyle.AL)
    }

}
