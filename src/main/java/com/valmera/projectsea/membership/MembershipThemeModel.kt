/*
 * Maps each AppStyle to a membership theme holding a background color resource; every style gets
 * the same white.
 */
package com.valmera.projectsea.membership

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle

data class MembershipThemeModel(@ColorRes val bg: Int) {
    companion object {
        fun getTheme(appStyle: AppStyle): MembershipThemeModel {
            // The when has no else branch, so adding an AppStyle constant stops compilation until
            // it is mapped.
            return when (appStyle) {
                AppStyle.K11,
                AppStyle.AL,
                AppStyle.KDP,
                AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES -> {
                    MembershipThemeModel(R.color.common_white_100)
                }
            }
        }
    }

}
