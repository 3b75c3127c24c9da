/*
 * Chooses the verify label font from the email status: only a verified email gets the button text
 * style, while not verified and every other status fall back to the subheading style.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.onelogin.OneLoginCIAMUser
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

internal class VerifyFontMapper : (OneLoginCIAMUser) -> FontBase {
    override fun invoke(it: OneLoginCIAMUser): FontBase = when (it.emailVerifyStatus) {
        CIAMEmailVerificationStatus.Verified -> Style1.buttonText
        else -> Style1.subHeading
    }
}
