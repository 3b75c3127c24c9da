/*
 * Colour theme for the new home feed; getTheme's when has only an else branch, so every AppStyle
 * gets the default white content background.
 */
package com.valmera.projectsea.home.ui.home.feed

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.R

data class HomeFeedNewThemeModel(
    @ColorRes val colorContentBg: Int = R.color.common_white_100,
) {
    companion object {
        @JvmStatic
        fun getTheme(appStyle: AppStyle): HomeFeedNewThemeModel {
            return when (appStyle) {
                else -> HomeFeedNewThemeModel()
            }
        }
    }
}
