/*
 * Shows an AL-styled error dialog for the inactive-member unauthorized error. The dialog is handed
 * RouteToLastBuAlInactive as its action, which calls routeToLastBUHomePage with AppStyle.AL.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error

class InactiveMemberAlHandler(private val activity: BaseAppCompatActivity) {
    fun invoke() {
        activity.showErrorDialog(
            AppStyle.AL,
            Error.aLInactiveMemberUnauthorizedStatusExceptionError,
            RouteToLastBuAlInactive(activity)
        )
    }
}
