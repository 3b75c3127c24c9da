/*
 * Callable that sends the activity to its default home page.
 */
package com.valmera.projectsea.al_eshop.base

class RouteToDefaultHome(
    private val activity: BaseAppCompatActivity
) : () -> Unit {
    override fun invoke() {
        activity.routeToDefaultHomePage()
    }
}
