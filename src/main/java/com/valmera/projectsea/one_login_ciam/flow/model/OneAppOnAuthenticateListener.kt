package com.valmera.projectsea.one_login_ciam.flow.model

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.one_login_ciam.flow.helper.CIAMDataMassageHelper
import com.oursky.authgear.OnAuthenticateListener
import com.oursky.authgear.UserInfo

/**
 * Handles the sub class [OnAuthenticateListener].
 * Converts the received [UserInfo] into a [CIAMUserInfo] and passes it on to [onAuthenticated].
 *
 * @see [onAuthenticated]
 */
interface OneAppOnAuthenticateListener : OnAuthenticateListener {
    /**
     * Default bridge that converts the Authgear UserInfo first. Implementers override only the
     * CIAMUserInfo overload; overriding this one skips the conversion.
     */
    override fun onAuthenticated(userInfo: UserInfo) {
        val cIAMUserInfo = CIAMDataMassageHelper.getCIAMUserInfo(userInfo)
        onAuthenticated(cIAMUserInfo)
    }

    fun onAuthenticated(userInfo: CIAMUserInfo)
}
