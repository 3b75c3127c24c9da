package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.model.AppStyle

class RouteToLastBuHome(
    private val activity: BaseAppCompatActivity,
    private val style: AppStyle,
    private val callback: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        activity.routeToLastBUHomePage(style)
        // Runs after routing is requested; a null callback is skipped.
        callback?.invoke()
    }
}
