/*
 * Maps each AppStyle to the color resources used by the home feed tab bar. Background, selected
 * and unselected tab colors default to common colors, and only the indicator color has to be
 * given. Because the when is an expression, it must cover every AppStyle value.
 */
package com.valmera.projectsea.home.ui.home.feed

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle

data class HomeFeedTabsThemeModel(
    @ColorRes val colorContentBg: Int = R.color.common_white_100,
    @ColorRes val colorTabOn: Int = R.color.common_neutral_6,
    @ColorRes val colorTabOff: Int = R.color.common_neutral_4,
    @ColorRes val colorTabIndicator: Int
) {
    companion object {
        fun getTheme(appStyle: AppStyle): HomeFeedTabsThemeModel =
            when (appStyle) {
                AppStyle.AL -> HomeFeedTabsThemeModel(
                    colorContentBg = R.color.al_blue_2,
                    colorTabOff = R.color.al_blue_5,
                    colorTabIndicator = R.color.al_brown_4
                )
                // These three styles share one result. Like HUMANSA, FOREST and KLS83, they keep
                // every default except the indicator, while AL also overrides the background and
                // unselected tab colors.
                AppStyle.ELEVEN_SKIES, AppStyle.K11, AppStyle.KDP -> HomeFeedTabsThemeModel(colorTabIndicator = R.color.k11_gold_4)
                AppStyle.HUMANSA -> HomeFeedTabsThemeModel(colorTabIndicator = R.color.humansa_olive_2)
                AppStyle.FOREST -> HomeFeedTabsThemeModel(colorTabIndicator = R.color.the_forest_yellow_green_4)
                AppStyle.KLS83 -> HomeFeedTabsThemeModel(colorTabIndicator = R.color.kls83_midnight_green_1)
            }
    }
}
