/*
 * Projects a CIAM user onto its email verification status, letting the view model expose that
 * status as its own LiveData.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.onelogin.OneLoginCIAMUser

internal class EmailVerifyStatusMapper : (OneLoginCIAMUser) -> CIAMEmailVerificationStatus {
    override fun invoke(it: OneLoginCIAMUser): CIAMEmailVerificationStatus = it.emailVerifyStatus
}
