/*
 * Reports the one-app unauthorized error in AL style through the activity's shared error handler,
 * passing RouteToAlHome as its action.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error

class OneAppUnauthorizedAction(private val activity: BaseAppCompatActivity) {
    operator fun invoke() {
        activity.handleBasicErrorInternal(
            AppStyle.AL,
            Error.oneAppUnauthorizedStatusExceptionError,
            RouteToAlHome(activity)
        )
    }
}
