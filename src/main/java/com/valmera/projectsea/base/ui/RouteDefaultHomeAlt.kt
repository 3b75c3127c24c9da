package com.valmera.projectsea.base.ui

/**
 * Has the same effect as RouteDefaultHome: it routes to the default home page.
 */
internal class RouteDefaultHomeAlt(private val activity: BaseBindingActivity) : () -> Unit {
    override fun invoke() {
        activity.routeToDefaultHomePage()
    }
}
