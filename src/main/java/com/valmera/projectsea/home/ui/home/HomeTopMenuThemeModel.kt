/*
 * Supplies the home top menu's background and text colors, logo font, image assets and vo strings,
 * with one set for each app style. getTheme maps an AppStyle to a fully built model.
 * getALResidenceTheme and getALNeworkTheme return fixed AL variants that getTheme never yields, so
 * callers must pick them directly. Every branch passes the font, text color, voLocation and
 * voIcon1 explicitly. Only the HUMANSA branch leaves voIcon2 to its constructor default. Each call
 * builds a new instance.
 */
package com.valmera.projectsea.home.ui.home

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.font.Style3
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

data class HomeTopMenuThemeModel(
    // Layout Theme
    @ColorRes val colorTopMenuBg: Int,
    val fontLogo: FontBase = Style1.heading3,
    @ColorRes val colorTopMenuText: Int = R.color.common_white_100,
    // Assets
    val iconExpandDown: AssetFile.Image,
    val iconPlaceholder: AssetFile.Image,
    val voLocation: String = "v4_k11_home_location_vo",
    // Right Icon
    val voIcon1: String = "v4_k11_home_camera_vo",
    val imgIcon1: AssetFile.Image,
    val voIcon2: String = "v4_k11_home_search_vo",
    val imgIcon2: AssetFile.Image
) {

    /**
     * All three factories set iconPlaceholder through Placeholder.sizeIcon. Only getTheme forwards
     * the caller's style; the two AL variants always pass AppStyle.AL.
     */
    companion object {
        /**
         * The when is used as a value with no else branch, so it must cover every AppStyle, and a
         * new style will not compile until it gets a branch here. The same appStyle is forwarded
         * to Placeholder.sizeIcon, so K11 and KDP get identical fields except for whatever that
         * call returns for each.
         */
        fun getTheme(appStyle: AppStyle): HomeTopMenuThemeModel {
            return when (appStyle) {
                // K11 and KDP share one branch, so changing any asset name here changes both
                // styles.
                AppStyle.K11,
                AppStyle.KDP -> HomeTopMenuThemeModel(
                    fontLogo = Style2.heading3,
                    colorTopMenuBg = R.color.k11_brown_4,
                    colorTopMenuText = R.color.common_white_100,
                    iconExpandDown = AssetFile.Image(name = "K11oneapp_k11_expand_down"),
                    iconPlaceholder = Placeholder.sizeIcon(appStyle),
                    // Location
                    voLocation = "v4_k11_home_location_vo",
                    // Icon 1
                    voIcon1 = "button_header_camera",
                    imgIcon1 = AssetFile.Image(name = "K11oneapp_k11_camera"),
                    // Icon 2
                    voIcon2 = "button_header_search",
                    imgIcon2 = AssetFile.Image(name = "K11oneapp_k11_search")
                )

                // This branch matches the K11 one in font, text color and every vo string; only
                // the background color and the asset names differ.
                AppStyle.ELEVEN_SKIES -> HomeTopMenuThemeModel(
                    fontLogo = Style2.heading3,
                    colorTopMenuBg = R.color.eleven_skies_purple_1,
                    colorTopMenuText = R.color.common_white_100,
                    iconExpandDown = AssetFile.Image(name = "K11oneapp_11skies_expand_down_white"),
                    iconPlaceholder = Placeholder.sizeIcon(appStyle),
                    // Location
                    voLocation = "v4_k11_home_location_vo",
                    // Icon 1
                    voIcon1 = "button_header_camera",
                    imgIcon1 = AssetFile.Image(name = "K11oneapp_11skies_camera"),
                    // Icon 2
                    voIcon2 = "button_header_search",
                    imgIcon2 = AssetFile.Image(name = "K11oneapp_11skies_search_white")
                )

                // This is the only branch that uses Style3 for the logo. Because voIcon2 is
                // omitted, it takes the default "v4_k11_home_search_vo" instead of the
                // "button_header_search" that the other styles pass.
                AppStyle.HUMANSA -> HomeTopMenuThemeModel(
                    fontLogo = Style3.humansaWordmark,
                    colorTopMenuBg = R.color.humansa_olive_3,
                    colorTopMenuText = R.color.common_white_100,
                    iconExpandDown = AssetFile.Image(name = "K11oneapp_humansa_expand_down"),
                    iconPlaceholder = Placeholder.sizeIcon(appStyle),
                    // Location
                    voLocation = "v4_k11_home_location_vo",
                    // Icon 1
                    voIcon1 = "button_header_camera",
                    imgIcon1 = AssetFile.Image(name = "K11oneapp_humansa_camera"),
                    // Icon 2
                    imgIcon2 = AssetFile.Image(name = "")
                )

                // This is the only getTheme branch that sets the text color to common_neutral_1
                // instead of common_white_100.
                AppStyle.KLS83 -> HomeTopMenuThemeModel(
                    fontLogo = Style2.heading3,
                    colorTopMenuBg = R.color.kls83_midnight_green_1,
                    colorTopMenuText = R.color.common_neutral_1,
                    iconExpandDown = AssetFile.Image(name = "K11oneapp_83KLS_expand_down_white80"),
                    iconPlaceholder = Placeholder.sizeIcon(appStyle),
                    // Location
                    voLocation = "v4_k11_home_location_vo",
                    // Icon 1
                    voIcon1 = "button_header_camera",
                    imgIcon1 = AssetFile.Image(name = "K11oneapp_83KLS_camera"),
                    // Icon 2
                    voIcon2 = "button_header_search",
                    imgIcon2 = AssetFile.Image(name = "K11oneapp_83KLS_search_white")
                )

                // Here the right icons are ordered differently: icon 1 is the buyer icon and icon
                // 2 is the camera, while the other styles put the camera first. The same order
                // applies to the vo strings.
                AppStyle.AL -> HomeTopMenuThemeModel(
                    fontLogo = Style2.heading3,
                    colorTopMenuBg = R.color.al_wheat_4,
                    colorTopMenuText = R.color.al_blue_6,
                    iconExpandDown = AssetFile.Image(name = "K11oneapp_al_expand_down"),
                    iconPlaceholder = Placeholder.sizeIcon(appStyle),
                    // Location
                    voLocation = "v4_k11_home_location_vo",
                    // Icon 1
                    voIcon1 = "button_header_buyer",
                    imgIcon1 = AssetFile.Image(name = "K11oneapp_al_buyer_style2"),
                    // Icon 2
                    voIcon2 = "button_header_camera",
                    imgIcon2 = AssetFile.Image(name = "K11oneapp_al_camera")
                )

                // This branch passes Style1.heading3 explicitly, which is the same value as the
                // constructor default for fontLogo.
                AppStyle.FOREST -> HomeTopMenuThemeModel(
                    fontLogo = Style1.heading3,
                    colorTopMenuBg = R.color.the_forest_yellow_green_4,
                    colorTopMenuText = R.color.common_white_100,
                    iconExpandDown = AssetFile.Image(name = "K11oneapp_TheForest_expand_down"),
                    iconPlaceholder = Placeholder.sizeIcon(appStyle),
                    // Location
                    voLocation = "v4_k11_home_location_vo",
                    // Icon 1
                    voIcon1 = "button_header_camera",
                    imgIcon1 = AssetFile.Image(name = "K11oneapp_TheForest_camera"),
                    // Icon 2
                    voIcon2 = "button_header_search",
                    imgIcon2 = AssetFile.Image(name = "K11oneapp_TheForest_search_white")
                )
            }
        }

        /**
         * This differs from the AL branch of getTheme only in icon 1's vo string and image. The
         * placeholder is always sized for AppStyle.AL, whatever style is currently active.
         */
        fun getALResidenceTheme(): HomeTopMenuThemeModel = HomeTopMenuThemeModel(
            fontLogo = Style2.heading3,
            colorTopMenuBg = R.color.al_wheat_4,
            colorTopMenuText = R.color.al_blue_6,
            iconExpandDown = AssetFile.Image(name = "K11oneapp_al_expand_down"),
            iconPlaceholder = Placeholder.sizeIcon(AppStyle.AL),
            // Location
            voLocation = "v4_k11_home_location_vo",
            // Icon 1
            voIcon1 = "button_header_property_add",
            imgIcon1 = AssetFile.Image(name = "K11oneapp_al_Add"),
            // Icon 2
            voIcon2 = "button_header_camera",
            imgIcon2 = AssetFile.Image(name = "K11oneapp_al_camera")
        )

        /**
         * This matches getALResidenceTheme except for the al_koho background and icon 1's vo
         * string and image. Icon 2 stays the AL camera.
         */
        fun getALNeworkTheme(): HomeTopMenuThemeModel = HomeTopMenuThemeModel(
                fontLogo = Style2.heading3,
                colorTopMenuBg = R.color.al_koho,
                colorTopMenuText = R.color.al_blue_6,
                iconExpandDown = AssetFile.Image(name = "K11oneapp_al_expand_down"),
                iconPlaceholder = Placeholder.sizeIcon(AppStyle.AL),
                // Location
                voLocation = "v4_k11_home_location_vo",
                // Icon 1
                voIcon1 = "button_header_administrator",
                imgIcon1 = AssetFile.Image(name = "K11oneapp_al_verify"),
                // Icon 2
                voIcon2 = "button_header_camera",
                imgIcon2 = AssetFile.Image(name = "K11oneapp_al_camera")
            )
    }
}
