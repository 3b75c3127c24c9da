/*
 * Hides the crazy ad layout on the home activity, then routes to the one-login phone login page.
 * It builds a OneLoginBundle from the view model bundle's app style and mall code.
 */
package com.valmera.projectsea.home

import android.view.View
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.model.PageCode

class LoginPhoneRouteAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // The layout is hidden before routeToPage runs, so it is already gone whatever the
            // routing then does.
            bindings.crazyAdLayout.visibility = View.GONE
            routeToPage(
                OneLoginBundle(
                    appStyle = viewModel.bundle.appStyle,
                    mallCode = viewModel.bundle.mallCode,
                    pageCode = PageCode.ONE_LOGIN_AL_LOGIN_PHONE,
                    entryPoint = OneLoginEntryPoint.Normal(),
                    endPoint = OneLoginEndPoint.LoginPhone(
                        OneLoginPurpose.getOneLoginPurpose(
                            viewModel.bundle.appStyle
                        ),
                        true
                    ),
                    requestCode = GlobalConstants.REQUEST_CODE_ONE_LOGIN_AL_FROM_CRAZY_AD
                )
            )
        }
    }
}
