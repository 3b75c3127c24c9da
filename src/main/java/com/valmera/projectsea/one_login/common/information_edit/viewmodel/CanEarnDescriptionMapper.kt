/*
 * Builds the text that describes how much can still be earned, choosing one of two string
 * templates by the bundle's canEarn count.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.common.information_edit.model.OneLoginInformationEditBundle

internal class CanEarnDescriptionMapper : (OneLoginInformationEditBundle) -> String {
    /**
     * A canEarn of 5 selects the normal template filled with "5"; zero or below selects the zero
     * template, which is still passed the number.
     */
    override fun invoke(status: OneLoginInformationEditBundle): String = String.format(
        getAppString(
            if (status.canEarn > 0) {
                "v5_gen_one_login_profile_additional_profile_desc"
            } else {
                "v5_gen_one_login_profile_additional_profile_zero_kd_desc"
            }
        ),
        status.canEarn.toString()
    )
}
