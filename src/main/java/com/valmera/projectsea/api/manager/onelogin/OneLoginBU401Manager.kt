/*
 * Decides, for a given app style, whether OneLogin is logged in together with only that BU. K11
 * requires K11 logged in and AL not. AL requires the reverse. Any other style returns false.
 */
package com.valmera.projectsea.api.manager.onelogin

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle

object OneLoginBU401Manager {

    fun isCIAMAlone(
        bu401: AppStyle,
    ): Boolean = when (bu401) {
        AppStyle.K11 -> {
            // K11 only
            OneLoginUserManager.isLogin() && K11UserManager.isLogin() && !ALUserManager.isLogin()
        }
        AppStyle.AL -> {
            // AL only
            OneLoginUserManager.isLogin() && ALUserManager.isLogin() && !K11UserManager.isLogin()
        }
        else -> false
    }

}
