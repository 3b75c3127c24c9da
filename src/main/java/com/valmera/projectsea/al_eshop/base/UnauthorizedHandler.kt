/*
 * Shows the unauthorized-status error through the activity's basic error handling in K11 style.
 * The dialog action goes to the MUSEA home via RouteToMuseaHome.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error

class UnauthorizedHandler(
    private val activity: BaseAppCompatActivity,
) {

    suspend operator fun invoke() {

        activity.handleBasicError(
            appStyle = AppStyle.K11,
            error = Error.oneAppUnauthorizedStatusExceptionError,
            dialogActionCallback = RouteToMuseaHome(activity)
        )
    }
}
