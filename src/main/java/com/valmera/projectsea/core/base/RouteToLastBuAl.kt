/*
 * When invoked, routes the activity to the last BU home page using AppStyle.AL.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.model.AppStyle

class RouteToLastBuAl(private val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.routeToLastBUHomePage(AppStyle.AL)
    }
}
