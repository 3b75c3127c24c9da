/*
 * Sends the user to the K11-style login/register page, reached from a web-ticket binding deep
 * link. Before routing, it marks a K11 login as pending on the activity, dismisses the loading
 * view and records the action name "bind_web_ticket_login".
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.NavigationEnterStyle

internal class RouteBindWebTicketLogin(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        activity.pendingK11Login = true
        activity.bindings.loadingView.dismiss()
        activity.deepLinkAction = "bind_web_ticket_login"
        val style = AppStyle.K11
        // The login endpoint is looked up for the same K11 style, and the mall code comes from the
        // activity's bundle. The page enters with the left-in-left-out animation. The activity is
        // not closed here.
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
