/*
 * Picks the fonts, colors and see-more button theme for a shopping-item list from the app style;
 * getTheme is the single entry point, and only the AL style yields a theme.
 */
package com.valmera.projectsea.home.al.home.moma.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.home.R

data class HomeMoMaThemeModel(
    val fontFeatureTitle: FontBase,
    val fontShoppingItemTitle: FontBase,
    val fontShoppingItemCategory: FontBase,
    @ColorRes val colorFeatureTitle: Int,
    @ColorRes val colorShoppingItemTitle: Int,
    @ColorRes val colorShoppingItemCategory: Int,

    val seeMoreButtonThemeModel: OneAppButtonThemeModel
) {

    companion object {
        /**
         * Any style other than AL throws IllegalArgumentException, so callers must pass AL or
         * catch the exception; the button theme is derived from the same style.
         */
        fun getTheme(appStyle: AppStyle): HomeMoMaThemeModel = when (appStyle) {
            AppStyle.AL -> HomeMoMaThemeModel(
                Style1.heading3,
                Style1.iconText,
                Style1.subHeading,
                R.color.al_blue_6,
                R.color.al_blue_6,
                R.color.al_brown_4,
                OneAppButtonThemeModel.getThemeModel(appStyle))
                else -> throw IllegalArgumentException()
        }
    }

}
