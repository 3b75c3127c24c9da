/*
 * Reports a K11-styled unauthorized error built from the K11K0043 popup state's message, passing
 * RouteToMuseaHome as its action.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedPopupState
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error

class K11K0043UnauthorizedAction(private val activity: BaseAppCompatActivity, private val state: UnAuthorizedPopupState){
    operator fun invoke() {
        // The cast requires state to be UnAuthorizedPopupState.K11K0043, and any other subtype
        // throws ClassCastException here.
        activity.handleBasicErrorInternal(AppStyle
            .K11,
            Error.getK11K0043UnauthorizedStatusExceptionError((state as UnAuthorizedPopupState.K11K0043).message),
            RouteToMuseaHome(activity))
    }
}
