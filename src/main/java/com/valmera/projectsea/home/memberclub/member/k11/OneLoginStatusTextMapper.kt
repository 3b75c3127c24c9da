/*
 * Returns the same localized one-login status button text for every input, null included.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import com.valmera.projectsea.base.utils.getAppString

data object OneLoginStatusTextMapper : (Boolean?) -> String {
    override fun invoke(input: Boolean?): String =
        "v5_gen_member_one_login_status_button".getAppString()
}
