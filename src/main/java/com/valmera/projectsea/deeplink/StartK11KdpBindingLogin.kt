/*
 * Callback that marks a KDP login as pending on the deep link activity and starts the one-login
 * KDP binding flow in K11 style with the K11 purpose. The activity is left open, since no close
 * call follows.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

class StartK11KdpBindingLogin(private val activity: DeepLinkProcessActivity) : () -> Unit {
    override fun invoke() {
        // Set before routing, so the flag is already true when the login page is requested;
        // nothing here clears it.
        activity.pendingKdpLogin = true
        //start kdp binding 1login
        activity.routeToPage(
            OneLoginBundle(
                appStyle = AppStyle.K11,
                mallCode = MallCode.mallCodeByAppApplication,
                pageCode = PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                entryPoint = OneLoginEntryPoint.Normal(),
                endPoint = OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.K11)
            )
        )
    }
}
