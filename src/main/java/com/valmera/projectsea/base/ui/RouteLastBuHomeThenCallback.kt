package com.valmera.projectsea.base.ui

import com.valmera.projectsea.base.model.AppStyle

internal class RouteLastBuHomeThenCallback(
    private val activity: BaseBindingActivity,
    private val style: AppStyle,
    private val callback: (() -> Unit)?,
) : () -> Unit {
    /**
     * Routing happens before the callback; a null callback means it only routes.
     */
    override fun invoke() {
        activity.routeToLastBUHomePage(style)
        callback?.invoke()
    }
}
