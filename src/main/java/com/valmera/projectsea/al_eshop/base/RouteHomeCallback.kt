/*
 * Callable that routes the activity to its default home page.
 */
package com.valmera.projectsea.al_eshop.base

class RouteHomeCallback(
    private val activity: BaseAppCompatActivity
) : () -> Unit {
    override fun invoke() {
        activity.routeToDefaultHomePage()
    }
}
