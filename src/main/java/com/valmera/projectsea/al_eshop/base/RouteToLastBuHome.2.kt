package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.model.AppStyle

class RouteToLastBuHome(val activity: BaseAppCompatActivity) : (() -> Unit) {
    override fun invoke() {
        // Behaves exactly like RouteToAlHome; both route with AppStyle.AL.
        activity.routeToLastBUHomePage(AppStyle.AL)
    }
}
