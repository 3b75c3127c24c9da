/*
 * Turns the current CIAM user into a read-only display model for the email field: a null email
 * shows as an empty value, and the field is disabled and uses the DISPLAY button type.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.base.content.user.onelogin.OneLoginCIAMUser
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel
import com.valmera.projectsea.base.utils.getAppString

internal class EmailDisplayModelMapper : (OneLoginCIAMUser) -> OneAppEditText2DisplayModel {
    override fun invoke(it: OneLoginCIAMUser): OneAppEditText2DisplayModel = OneAppEditText2DisplayModel(
        buttonType = OneAppButtonType.DISPLAY,
        title = getAppString("v5_gen_one_login_profile_email_title"),
        value = it.email ?: "",
        enable = false,
        contentDescription = "text_oneLoginProfile_email"
    )
}
