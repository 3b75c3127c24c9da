/*
 * Hands a deep link to the AL login/register page by marking the activity as waiting for that
 * login, hiding the loading view and routing there, and it leaves the activity open.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.NavigationEnterStyle

/**
 * Redirect to login/register page.
 */
class LoginRedirectAction(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        // Both flags stay on the activity for its own code to read, because unlike the member club
        // action nothing closes the activity here.
        activity.pendingAlLogin = true
        activity.deepLinkAction = "al_login"

        activity.bindings.loadingView.dismiss()

        val appStyle = AppStyle.AL
        activity.routeToPage(
            LoginRegisterBundle(
                appStyle,
                activity.bundle.mallCode,
                LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                NavigationEnterStyle.LeftInLeftOut
            )
        )
    }
}
