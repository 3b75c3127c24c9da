/*
 * Maps a member preference to the API key of its purpose, as a function object taking a
 * OneLoginMemberPreference.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference

object PurposeApiKeyListMapper : (OneLoginMemberPreference) -> CharSequence {
    override fun invoke(memberPreference: OneLoginMemberPreference): CharSequence {
        return memberPreference.oneLoginPurpose.apiKey
    }
}
