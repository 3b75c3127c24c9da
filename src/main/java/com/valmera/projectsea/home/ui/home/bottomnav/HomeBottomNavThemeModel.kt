/*
 * Builds the color, font and placeholder set used by the home bottom navigation for each AppStyle.
 * Callers pass a style to getTheme, which picks one branch of a when expression and fills the data
 * class from it. Every field except the fonts and the key icon title color is set per style; those
 * three keep their constructor defaults in every branch. Because the when is used as the return
 * value, the compiler requires it to cover every AppStyle, so a new style needs its own branch
 * here.
 */
package com.valmera.projectsea.home.ui.home.bottomnav

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

/**
 * The color fields hold resource IDs, not resolved color values, so each one must be resolved
 * against a Context before it is drawn.
 */
data class HomeBottomNavThemeModel(
    val curAppStyle : AppStyle,
    val iconPlaceholder : AssetFile.Image,

    // bottom_home_
    @ColorRes val colorBottomHomeIconBg : Int,
    @ColorRes val colorBottomHomeTextOn : Int,
    @ColorRes val colorBottomHomeTextOff : Int,
    val fontBottomHomeIcon : FontBase = Style1.iconText,

    // bottom_nav_
    @ColorRes val colorBottomNavOn : Int,
    @ColorRes val colorBottomNavOff : Int,

    // key_icon_
    @ColorRes val colorKeyIcon : Int,
    val fontKeyIconTitle : FontBase = Style2.buttonText,
    @ColorRes val colorKeyIconTitle : Int = R.color.common_white_100,

    ) {
    companion object {
        fun getTheme(appStyle: AppStyle): HomeBottomNavThemeModel {
            // The placeholder is computed once, before the branch is chosen, so every branch gets
            // the placeholder that matches the same style.
            val iconPlaceholder = Placeholder.sizeIcon(appStyle)
            return when(appStyle) {
                // These three styles share one palette: gold for the home icon background, the
                // selected text, the selected tab and the key icon, and neutral for unselected
                // states.
                AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> HomeBottomNavThemeModel(
                    curAppStyle = appStyle,
                    iconPlaceholder = iconPlaceholder,
                    colorBottomHomeIconBg = R.color.k11_gold_4,
                    colorBottomHomeTextOn = R.color.k11_gold_4,
                    colorBottomHomeTextOff = R.color.common_neutral_6,

                    colorBottomNavOn = R.color.k11_gold_4,
                    colorBottomNavOff = R.color.common_neutral_6,

                    colorKeyIcon = R.color.k11_gold_4
                )
                // Unlike the other branches, AL uses two accent colors (wheat for the home button,
                // brown for the tabs and key icon), and its unselected tab color is black rather
                // than neutral.
                AppStyle.AL -> HomeBottomNavThemeModel(
                    curAppStyle = appStyle,
                    iconPlaceholder = iconPlaceholder,
                    colorBottomHomeIconBg = R.color.al_wheat_4,
                    colorBottomHomeTextOn = R.color.al_wheat_4,
                    colorBottomHomeTextOff = R.color.common_neutral_6,

                    colorBottomNavOn = R.color.al_brown_4,
                    colorBottomNavOff = R.color.common_black_100,

                    colorKeyIcon = R.color.al_brown_4
                )

                // Uses a single olive accent everywhere an accent appears; only the unselected
                // states use neutral.
                AppStyle.HUMANSA -> HomeBottomNavThemeModel(
                    curAppStyle = appStyle,
                    iconPlaceholder = iconPlaceholder,
                    colorBottomHomeIconBg = R.color.humansa_olive_3,
                    colorBottomHomeTextOn = R.color.humansa_olive_3,
                    colorBottomHomeTextOff = R.color.common_neutral_6,

                    colorBottomNavOn = R.color.humansa_olive_3,
                    colorBottomNavOff = R.color.common_neutral_6,

                    colorKeyIcon = R.color.humansa_olive_3
                )
                // Same layout as the single-accent branches, with yellow-green as the accent.
                AppStyle.FOREST -> HomeBottomNavThemeModel(
                    curAppStyle = appStyle,
                    iconPlaceholder = iconPlaceholder,
                    colorBottomHomeIconBg = R.color.the_forest_yellow_green_4,
                    colorBottomHomeTextOn = R.color.the_forest_yellow_green_4,
                    colorBottomHomeTextOff = R.color.common_neutral_6,

                    colorBottomNavOn = R.color.the_forest_yellow_green_4,
                    colorBottomNavOff = R.color.common_neutral_6,

                    colorKeyIcon = R.color.the_forest_yellow_green_4
                )
                // Same layout as the single-accent branches, with midnight green as the accent.
                AppStyle.KLS83 -> HomeBottomNavThemeModel(
                    curAppStyle = appStyle,
                    iconPlaceholder = iconPlaceholder,
                    colorBottomHomeIconBg = R.color.kls83_midnight_green_1,
                    colorBottomHomeTextOn = R.color.kls83_midnight_green_1,
                    colorBottomHomeTextOff = R.color.common_neutral_6,

                    colorBottomNavOn = R.color.kls83_midnight_green_1,
                    colorBottomNavOff = R.color.common_neutral_6,

                    colorKeyIcon = R.color.kls83_midnight_green_1
                )
            }
        }
    }
}
