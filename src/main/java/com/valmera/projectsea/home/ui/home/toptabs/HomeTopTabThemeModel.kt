/*
 * Picks the colours, font and icon placeholder for the home top tab bar from the app style. The
 * one factory method builds a model per AppStyle. Every branch keeps the default white background
 * and Style1.iconText font, and every branch uses a placeholder sized for the given style. The
 * branches differ only in the icon label colour. HomeTopTabView reads the background colour itself
 * and passes the whole model to its adapter for each row.
 */
package com.valmera.projectsea.home.ui.home.toptabs

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class HomeTopTabThemeModel(
    val colorContentBg: Int = R.color.common_white_100,
    val iconPlaceholder: AssetFile.Image,
    val fontHomeIconButton: FontBase = Style1.iconText,
    @ColorRes
    val colorTextHomeIcon: Int
) {

    companion object {
        fun getTheme(appStyle: AppStyle): HomeTopTabThemeModel {
            // The when is used as an expression and has no else branch. Adding an AppStyle value
            // therefore means adding a branch here.
            return when (appStyle) {
                // These three styles share the brown label colour. For example,
                // getTheme(AppStyle.K11) gives a white background, Style1.iconText and
                // k11_brown_5.
                AppStyle.KDP, AppStyle.ELEVEN_SKIES, AppStyle.K11 -> {
                    HomeTopTabThemeModel(
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        colorTextHomeIcon = R.color.k11_brown_5
                    )
                }
                // FOREST, AL, KLS83 and HUMANSA build identical models using common_neutral_6.
                AppStyle.FOREST -> {
                    HomeTopTabThemeModel(
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        colorTextHomeIcon = R.color.common_neutral_6
                    )
                }
                AppStyle.AL -> {
                    HomeTopTabThemeModel(
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        colorTextHomeIcon = R.color.common_neutral_6
                    )
                }
                AppStyle.KLS83 -> {
                    HomeTopTabThemeModel(
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        colorTextHomeIcon = R.color.common_neutral_6
                    )
                }
                AppStyle.HUMANSA -> {
                    HomeTopTabThemeModel(
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        colorTextHomeIcon = R.color.common_neutral_6
                    )
                }
            }
        }
    }
}
