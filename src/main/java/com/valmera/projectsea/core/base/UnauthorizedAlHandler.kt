/*
 * Shows an AL-styled dialog for the general unauthorized error, with RouteToLastBuAl as its
 * action, which routes to the last BU home page in AL style.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error

class UnauthorizedAlHandler(private val activity: BaseAppCompatActivity) {
    fun invoke() {
        activity.showErrorDialog(
            AppStyle.AL,
            Error.oneAppUnauthorizedStatusExceptionError,
            RouteToLastBuAl(activity)
        )
    }
}
