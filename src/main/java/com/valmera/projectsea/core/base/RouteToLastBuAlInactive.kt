/*
 * Routes to the last BU home page with AppStyle.AL and serves as InactiveMemberAlHandler's dialog
 * action.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.model.AppStyle

class RouteToLastBuAlInactive(private val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.routeToLastBUHomePage(AppStyle.AL)
    }
}
