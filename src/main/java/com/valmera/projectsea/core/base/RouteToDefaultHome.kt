/*
 * A function object that routes the activity to its default home page, the same call
 * DefaultHomeRouter makes.
 */
package com.valmera.projectsea.core.base

class RouteToDefaultHome(private val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.routeToDefaultHomePage()
    }
}
