/*
 * Maps an AppStyle to the colors and fonts used to draw a single-choice bottom picker. The
 * nullable overload checks for null and forwards to the main overload, whose when builds one model
 * per group of styles. Every branch shares the white background, the neutral title and item
 * colors, the Style1 fonts and the white confirm text; the branches differ only in
 * colorBgConfirmBtn.
 */
package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppSinglePickerThemeModel(
    @ColorRes val colorBg: Int,
    @ColorRes val colorTitle: Int,
    val fontTitle: FontBase,
    @ColorRes val colorSelectedItem: Int,
    val fontSelectedItem: FontBase,
    @ColorRes val colorItem: Int,
    val fontItem: FontBase,
    @ColorRes val colorBgConfirmBtn: Int,
    val fontConfirmBtn: FontBase,
    @ColorRes val colorConfirmBtn: Int
) : Parcelable {

    companion object {
        /** The call form that names the style `style`. */
        @JvmName("getThemeModelOfStyle")
        fun getThemeModel(style: AppStyle?): OneAppSinglePickerThemeModel = getThemeModel(requireNotNull(style))

        /**
         * This when is an expression with no else branch, so every new AppStyle value needs its
         * own branch before this compiles.
         */
        fun getThemeModel(appStyle: AppStyle): OneAppSinglePickerThemeModel = when (appStyle) {
            // These four styles share one branch, with k11_gold_4 as the confirm button
            // background.
            AppStyle.K11, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.ELEVEN_SKIES -> {
                OneAppSinglePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.k11_gold_4,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100
                )
            }

            // AL changes only the confirm background, to al_brown_4.
            AppStyle.AL -> {
                OneAppSinglePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.al_brown_4,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100
                )
            }

            // KDP changes only the confirm background, to kdp_gold_3.
            AppStyle.KDP -> {
                OneAppSinglePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.kdp_gold_3,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100
                )
            }

            // KLS83 builds a model equal to the K11 group's, since data class equality compares
            // all ten properties.
            AppStyle.KLS83 -> {
                OneAppSinglePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.k11_gold_4,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100
                )
            }
        }
    }

}
