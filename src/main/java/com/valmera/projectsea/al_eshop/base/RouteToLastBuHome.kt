/*
 * Calls routeToLastBUHomePage with the given style, AL by default, then runs the optional
 * callback, which is skipped when null.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.model.AppStyle

class RouteToLastBuHome(
    private val activity: BaseAppCompatActivity,
    private val style: AppStyle = AppStyle.AL,
    private val callback: (() -> Unit)? = null,
) : () -> Unit {
    override fun invoke() {
        activity.routeToLastBUHomePage(style)
        callback?.invoke()
    }
}
