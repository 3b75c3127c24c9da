/*
 * Maps an AppStyle to the fonts, color resources and image file name used on the deletion success
 * screen. The AL style gets its own set, and every other style shares one fallback set.
 */
package com.valmera.projectsea.one_login.common.account_delete_success.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

data class OneLoginAccountDeleteThemeModel(
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    val imageLabel: String,
) {
    companion object {
        /**
         * Any style other than AL falls to the else branch. The description font is Style1.body1
         * in both branches, so only the title font and the colors differ.
         */
        fun getThemeModel(appStyle: AppStyle): OneLoginAccountDeleteThemeModel = when (appStyle) {
            AppStyle.AL -> OneLoginAccountDeleteThemeModel(
                fontTitle = Style1.heading2,
                fontDesc = Style1.body1,
                colorTitle = R.color.al_blue_6,
                colorDesc = R.color.al_blue_5,
                imageLabel = "K11oneapp_al_email.png",
            )
            else -> OneLoginAccountDeleteThemeModel(
                fontTitle = Style2.heading2,
                fontDesc = Style1.body1,
                colorTitle = R.color.common_neutral_6,
                colorDesc = R.color.common_neutral_4,
                imageLabel = "K11oneapp_k11_email.png",
            )
        }
    }
}
