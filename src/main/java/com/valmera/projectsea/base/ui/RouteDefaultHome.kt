package com.valmera.projectsea.base.ui

/**
 * Wraps default-home routing in a function object so it can be passed as a callback.
 */
internal class RouteDefaultHome(private val activity: BaseBindingActivity) : () -> Unit {
    override fun invoke() {
        activity.routeToDefaultHomePage()
    }
}
