/*
 * Decides whether the connect-KDP layout shows: only when KDP is logged in and the target style's
 * user is not both logged in and bound to KDP.
 */
package com.valmera.projectsea.home.memberclub.member.helper

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle

object MemberClubHelper {

    fun checkIsShowConnectKDPLayout(targetBU: AppStyle): Boolean {
        val isKDPLogin = KDPUserManager.isLogin()
        // Styles other than K11 and AL count as unbound, so they show the layout whenever KDP is
        // logged in.
        val isBoundKDPUser = when (targetBU) {
            AppStyle.K11 -> K11UserManager.run { isLogin() && isBindedKDPUser() }
            AppStyle.AL -> ALUserManager.run { isLogin() && isBindedKDPUser() }
            else -> false
        }
        return isKDPLogin && !isBoundKDPUser
    }
}
