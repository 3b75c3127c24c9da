/*
 * Callback that, when invoked, routes the held activity to routeToLastBUHomePage with AppStyle.AL.
 */
package com.valmera.projectsea.base.ui

import com.valmera.projectsea.base.model.AppStyle

class LastBuHomeRoute(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.routeToLastBUHomePage(AppStyle.AL)
    }
}
