/*
 * Function object that reads the API key of a member preference's purpose, giving the same result
 * as PurposeApiKeyListMapper.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference

object PurposeApiKeyMapper : (OneLoginMemberPreference) -> CharSequence {
    override fun invoke(memberPreference: OneLoginMemberPreference): CharSequence =
        memberPreference.oneLoginPurpose.apiKey
}
