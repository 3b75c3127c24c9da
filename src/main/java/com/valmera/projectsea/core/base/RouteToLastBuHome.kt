/*
 * Routes to the last BU home page for the given style, then runs the optional callback.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.model.AppStyle

class RouteToLastBuHome(
    private val activity: BaseAppCompatActivity,
    private val style: AppStyle,
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        activity.routeToLastBUHomePage(style)
        // Runs only after routing has been requested, and is skipped when null.
        callback?.invoke()
    }
}
