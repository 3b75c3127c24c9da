/*
 * Chooses the verify label text from the user's email status, with separate string keys for
 * verified, not verified and all remaining statuses, resolved through getAppString; the view model
 * maps the shared CIAM user LiveData through it, so the label follows status changes.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.onelogin.OneLoginCIAMUser
import com.valmera.projectsea.base.utils.getAppString

internal class VerifyTextMapper : (OneLoginCIAMUser) -> String {
    override fun invoke(it: OneLoginCIAMUser): String = getAppString(
        when (it.emailVerifyStatus) {
            CIAMEmailVerificationStatus.Verified -> {
                "v5_one_login_general_verified_uppercase_button"
            }
            CIAMEmailVerificationStatus.NotVerified -> {
                "v5_one_login_general_verify_button"
            }
            else -> {
                "v5_one_login_general_invalid_uppercase_button"
            }
        }
    )
}
