/*
 * Describes the splash screen's colours, fonts and images and chooses a preset for each AppStyle.
 * The caller passes a style to getThemeModel and gets back a new instance. Every preset uses a
 * white background, white button text and Style1.buttonText. None of them sets the background
 * image, the logo or the offline-key font, so those keep their defaults.
 */
package com.valmera.projectsea.oneapp.onboard.splash.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

data class OneAppSplashTheme(
    // Colors
    @ColorRes val colorBg: Int,
    @ColorRes val colorButtonText: Int,
    @ColorRes val colorButtonBg: Int,

    // Text Styles
    val fontButton: FontBase,

    // Icons
    val imgBgRes: AssetFile.Image = AssetFile.Image("K11oneapp_gen_k11_splashscreen_background_v2"),
    val imgLogoRes: AssetFile.Image = AssetFile.Image("K11oneapp_gen_k11_splashscreen_v3"),
    val iconOfflineKey: AssetFile.Image,
    val iconOfflineKeyGoto: AssetFile.Image,
    @ColorRes val colorOfflineKey: Int,
    val fontOfflineKey: FontBase = Style1.heading3
) {
    companion object {
        /**
         * A new theme is built on every call. The when has an else branch, so it returns a value
         * for every AppStyle, including ones added later.
         */
        fun getThemeModel(appStyle: AppStyle): OneAppSplashTheme {
            return when (appStyle) {
                AppStyle.K11 -> {

                    val buttonStyle = Style1.buttonText
                    val iconOfflineKey = AssetFile.Image("K11oneapp_gen_keystate_key_style2")
                    val iconOfflineKeyGoto = AssetFile.Image("K11oneapp_gen_goto")
                    OneAppSplashTheme(
                        colorBg = R.color.common_white_100,
                        colorButtonBg = R.color.k11_brown_4,
                        colorButtonText = R.color.common_white_100,
                        fontButton = buttonStyle,
                        iconOfflineKey = iconOfflineKey,
                        iconOfflineKeyGoto = iconOfflineKeyGoto,
                        colorOfflineKey = R.color.k11_brown_4
                    )
                }
                // AL differs from K11 in four places only: the button background, the offline-key
                // colour and the two offline-key icons, which use al names instead of gen names.
                AppStyle.AL -> {
                    val buttonStyle = Style1.buttonText
                    val iconOfflineKey = AssetFile.Image("K11oneapp_al_keystate_key_style2")
                    val iconOfflineKeyGoto = AssetFile.Image("K11oneapp_al_goto")

                    OneAppSplashTheme(
                        colorBg = R.color.common_white_100,
                        colorButtonText = R.color.common_white_100,
                        colorButtonBg = R.color.al_brown_4,
                        fontButton = buttonStyle,
                        iconOfflineKey = iconOfflineKey,
                        iconOfflineKeyGoto = iconOfflineKeyGoto,
                        colorOfflineKey = R.color.al_brown_4,
                    )
                }
                else -> {
                    // Fallback for any style other than K11 and AL. It repeats the K11 values
                    // field for field, so a change made only to the K11 branch makes the two
                    // diverge.
                    val buttonStyle = Style1.buttonText
                    val iconOfflineKey = AssetFile.Image("K11oneapp_gen_keystate_key_style2")
                    val iconOfflineKeyGoto = AssetFile.Image("K11oneapp_gen_goto")

                    OneAppSplashTheme(
                        colorBg = R.color.common_white_100,
                        colorButtonBg = R.color.k11_brown_4,
                        colorButtonText = R.color.common_white_100,
                        fontButton = buttonStyle,
                        iconOfflineKey = iconOfflineKey,
                        iconOfflineKeyGoto = iconOfflineKeyGoto,
                        colorOfflineKey = R.color.k11_brown_4,
                    )
                }
            }
        }
    }
}
