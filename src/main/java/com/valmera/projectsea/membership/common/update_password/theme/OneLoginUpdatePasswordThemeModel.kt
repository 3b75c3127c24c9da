/*
 * Chooses the fonts, colour resources and success image name for the password-update success
 * screen from the app style. AL gets its own set, and every other style shares a second set.
 */
package com.valmera.projectsea.membership.common.update_password.theme

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.membership.R

data class OneLoginUpdatePasswordThemeModel(
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    val imageLabel: String
) {
    companion object {
        /**
         * Only AL is matched by name, so any other AppStyle value falls to the else branch. Both
         * branches use Style1.body1 for the description font.
         */
        fun getThemeModel(appStyle: AppStyle) = when (appStyle) {
            AppStyle.AL -> {
                OneLoginUpdatePasswordThemeModel(
                    Style1.heading2,
                    Style1.body1,
                    R.color.al_blue_6,
                    R.color.al_blue_5,
                    "K11oneapp_al_success.png"
                )
            }
            else -> {
                OneLoginUpdatePasswordThemeModel(
                    Style2.heading2,
                    Style1.body1,
                    R.color.common_neutral_6,
                    R.color.common_neutral_4,
                    "K11oneapp_k11_success.png"
                )
            }
        }
    }
}
