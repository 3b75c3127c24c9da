/*
 * Bundles the fonts and color resource IDs for a toast's title, message and background.
 */
package com.valmera.projectsea.base.ui.view

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

data class OneAppAlertToastThemeModel(
    val fontTitle: FontBase,
    val fontMessage: FontBase,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorMessage: Int,
    @ColorRes val bg: Int
) {
    companion object {
        /**
         * Builds a new preset on each call: the same emphasized body font and neutral color for
         * both texts, on a white background.
         */
        fun getGeneralTheme(): OneAppAlertToastThemeModel {
            return OneAppAlertToastThemeModel(
                fontTitle = Style1.body1Emphasis,
                fontMessage = Style1.body1Emphasis,
                colorTitle = R.color.common_neutral_6,
                colorMessage = R.color.common_neutral_6,
                bg = R.color.common_white_100
            )
        }
    }
}
