/*
 * Sends the user to the K11-style login/register page, reached from a QR code login deep link.
 * Before routing, it marks a K11 login as pending on the activity, records the action name
 * "qr_code_login" and dismisses the loading view.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.NavigationEnterStyle

internal class RouteQrCodeLogin(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        activity.pendingK11Login = true
        activity.deepLinkAction = "qr_code_login"
        activity.bindings.loadingView.dismiss()
        val style = AppStyle.K11
        // The login endpoint is looked up for the same K11 style, and the mall code comes from the
        // activity's bundle. The activity is left open after routing.
        activity.routeToPage(
            LoginRegisterBundle(
                appStyle = style,
                mallCode = activity.bundle.mallCode,
                endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(style),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )
        )
    }
}
