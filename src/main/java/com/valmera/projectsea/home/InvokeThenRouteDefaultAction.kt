/*
 * Runs the given action first and then routes the home activity to its default home page.
 */
package com.valmera.projectsea.home

class InvokeThenRouteDefaultAction(
    private val action: () -> Unit, private val activity: HomeActivity
) :
    () -> Unit {
    override fun invoke() {
        action()
        activity.routeToDefaultHomePage()
    }
}
