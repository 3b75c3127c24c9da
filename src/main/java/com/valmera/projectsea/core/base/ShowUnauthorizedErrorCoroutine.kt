/*
 * Shows the unauthorized-status error dialog from a BaseAppCompatActivity using AppStyle.K11 and
 * the popup state's message. Its dialog action routes to the Home tab of the MUSEA mall home page.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedPopupState
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode

fun BaseAppCompatActivity.showUnauthorizedError(state: UnAuthorizedPopupState) {
    // Any state other than K11K0043 makes this cast throw ClassCastException before a dialog is
    // shown.
    with(state as UnAuthorizedPopupState.K11K0043) {
        showErrorDialog(AppStyle.K11, Error.getK11K0043UnauthorizedStatusExceptionError(this.message)) {
            this@showUnauthorizedError.routeToPage(
                HomeBundle(AppStyle.K11, MallCode.MUSEA, MallCode.MUSEA.pageCode, HomeEndPoint.GotoTab(HomePageType.Home))
            )
        }
    }
}
