/*
 * Holds the fonts and color resource ids for the location-selection screen of register spending,
 * along with one preset, generalTheme, which uses Style1 fonts and common palette colors.
 */
package com.valmera.projectsea.registerspending.ui.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.registerspending.R

data class RegisterSpendingThemeModel(
    val fontLocationSelectionTitle: FontBase,
    val fontLocationSelectionItem: FontBase,
    @ColorRes val bg: Int,
    @ColorRes val colorLocationSelectionTitle: Int,
    @ColorRes val colorLocationSelectionItem: Int
) {
    companion object {
        /**
         * Declared with a getter, so each access builds a new instance; copy() on it changes only
         * the returned object.
         */
        val generalTheme get() = RegisterSpendingThemeModel(
            fontLocationSelectionTitle = Style1.heading2,
            fontLocationSelectionItem = Style1.body1,
            bg = R.color.common_white_100,
            colorLocationSelectionTitle = R.color.common_neutral_6,
            colorLocationSelectionItem = R.color.common_neutral_6
        )
    }
}
