/*
 * Resolves the accessibility content description for the verify button from the user's email
 * status; verified, not verified and every other status each map to their own string key, looked
 * up through getAppString.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.onelogin.OneLoginCIAMUser
import com.valmera.projectsea.base.utils.getAppString

internal class VerifyContentDescMapper : (OneLoginCIAMUser) -> String {
    override fun invoke(it: OneLoginCIAMUser): String = getAppString(
        when (it.emailVerifyStatus) {
            CIAMEmailVerificationStatus.Verified -> {
                "button_oneLoginProfile_verified"
            }
            CIAMEmailVerificationStatus.NotVerified -> {
                "button_oneLoginProfile_verify"
            }
            else -> {
                "button_oneLoginProfile_invalid"
            }
        }
    )
}
