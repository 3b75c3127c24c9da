/*
 * Groups header and body fonts with color resource ids for header, body and background.
 * getGeneralTheme returns one fixed set, in which both text colors use the same resource.
 */
package com.valmera.projectsea.contactus.main.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.contactus.R

data class ContactUsThemeModel(
    val fontHeader: FontBase,
    val fontBody: FontBase,
    @ColorRes val colorHeader: Int,
    @ColorRes val colorBody: Int,
    @ColorRes val bg: Int
) {
    companion object {
        fun getGeneralTheme(): ContactUsThemeModel {
            return ContactUsThemeModel(
                fontHeader = Style1.heading4,
                fontBody = Style1.body1,
                colorHeader = R.color.common_neutral_6,
                colorBody = R.color.common_neutral_6,
                bg = R.color.common_white_100,
            )
        }
    }
}
