/*
 * Describes a sub-tab's look in selected and unselected states: a background colour, text colours,
 * fonts and background drawables. getThemeModel builds the one fixed set used here, with gold
 * selected text against neutral unselected text, body2 for both fonts, and a white background.
 */
package com.valmera.projectsea.tandc.ui.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.tandc.R

data class TandCSubTabTheme(
    @ColorRes val colorBg: Int,
    @ColorRes val colorSelectedText: Int,
    @ColorRes val colorUnSelectedText: Int,
    val fontSelectedText: FontBase,
    val fontUnSelectedText: FontBase,
    @DrawableRes val selectedBg: Int,
    @DrawableRes val unSelectedBg: Int,
) {
    companion object {
        /**
         * Returns a new instance on each call. The two states differ only in text colour and
         * background drawable.
         */
        fun getThemeModel(): TandCSubTabTheme {
            return TandCSubTabTheme(
                colorBg = R.color.common_white_100,
                colorSelectedText = R.color.k11_gold_5,
                colorUnSelectedText = R.color.common_neutral_4,
                fontSelectedText = Style1.body2,
                fontUnSelectedText = Style1.body2,
                selectedBg = R.drawable.bg_subtab_selected_round_border_general_radius_20,
                unSelectedBg = R.drawable.bg_subtab_unselected_round_border_general_radius_20
            )
        }
    }
}
