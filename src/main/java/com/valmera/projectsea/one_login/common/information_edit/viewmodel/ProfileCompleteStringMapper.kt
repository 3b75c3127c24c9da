/*
 * Picks the completed text when the flag is true and the in-progress text when it is false, then
 * resolves it through getAppString.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.base.utils.getAppString

internal class ProfileCompleteStringMapper : (Boolean) -> String {
    override fun invoke(it: Boolean): String = getAppString(
        if (it) {
            "v5_gen_one_login_profile_additional_profile_completed"
        } else {
            "v5_gen_one_login_profile_additional_profile_progress"
        }
    )
}
