/*
 * Holds per-brand colours for the home screen's top bar and content area, plus the top menu theme,
 * as a sealed hierarchy with one subclass per app style. The base constructor's defaults are the
 * K11 values. Each other subclass overrides all three properties with its own defaults, and every
 * one keeps a white content background.
 */
package com.valmera.projectsea.home.k11.home

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel

sealed class HomeK11ThemeModel(
    @ColorRes open val colorTopBarBg: Int = R.color.k11_brown_4,
    @ColorRes open val colorContentBg: Int = R.color.common_white_100,
    open val homeTopMenuTheme: HomeTopMenuThemeModel = HomeTopMenuThemeModel.getTheme(AppStyle.K11),
) {
    /**
     * Overriding subclasses still call the base constructor with its K11 defaults, but the open
     * properties resolve to the overriding values.
     */
    class KLS83(
        @ColorRes override val colorTopBarBg: Int = R.color.kls83_midnight_green_1,
        @ColorRes override val colorContentBg: Int = R.color.common_white_100,
        override val homeTopMenuTheme: HomeTopMenuThemeModel = HomeTopMenuThemeModel.getTheme(AppStyle.KLS83),
    ) : HomeK11ThemeModel()

    class Forest(
        @ColorRes override val colorTopBarBg: Int = R.color.the_forest_yellow_green_4,
        @ColorRes override val colorContentBg: Int = R.color.common_white_100,
        override val homeTopMenuTheme: HomeTopMenuThemeModel = HomeTopMenuThemeModel.getTheme(AppStyle.FOREST),
    ) : HomeK11ThemeModel()

    // K11 uses the defaults
    class K11 : HomeK11ThemeModel()

    class ElevenSkies(
        @ColorRes override val colorTopBarBg: Int = R.color.eleven_skies_purple_1,
        @ColorRes override val colorContentBg: Int = R.color.common_white_100,
        override val homeTopMenuTheme: HomeTopMenuThemeModel = HomeTopMenuThemeModel.getTheme(AppStyle.ELEVEN_SKIES),
    ) : HomeK11ThemeModel()
}
