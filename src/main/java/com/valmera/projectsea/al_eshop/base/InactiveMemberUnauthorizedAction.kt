/*
 * Reports the inactive-member unauthorized error in AL style through the activity's shared error
 * handler, passing RouteToLastBuHome as its action.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error

class InactiveMemberUnauthorizedAction(private val activity: BaseAppCompatActivity) {
    operator fun invoke() {
        activity.handleBasicErrorInternal(
            AppStyle.AL, Error.aLInactiveMemberUnauthorizedStatusExceptionError,
            RouteToLastBuHome(activity)
        )
    }
}
