/*
 * Maps an AppStyle to a background colour resource ID.
 */
package com.valmera.projectsea.home

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle

class HomeThemeModel(
    @ColorRes val colorBg: Int
) {

    companion object {
        fun getTheme(appStyle: AppStyle): HomeThemeModel {
            return when (appStyle) {
                AppStyle.K11 -> {
                    HomeThemeModel(colorBg = R.color.common_white_100)
                }
                AppStyle.AL -> {
                    HomeThemeModel(colorBg = R.color.al_blue_2)
                }
                else -> {
                    HomeThemeModel(colorBg = R.color.common_white_100)
                }
            }
        }
    }
}
