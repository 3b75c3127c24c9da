/*
 * A function object that sends the given activity to its default home page when invoked.
 */
package com.valmera.projectsea.core.base

class DefaultHomeRouter(private val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.routeToDefaultHomePage()
    }
}
