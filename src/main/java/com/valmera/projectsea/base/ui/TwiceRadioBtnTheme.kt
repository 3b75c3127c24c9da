/*
 * Builds the colour, font and radio-icon set for a two-option radio input, with one fixed set for
 * each supported AppStyle. Callers go through the companion's getThemeModel, which maps an
 * AppStyle to a filled TwiceRadioBtnTheme; the class itself only holds the values. The three style
 * branches share the same fonts and the same neutral and error colours, and differ only in title
 * colour and icon images.
 */
package com.valmera.projectsea.base.ui

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

@StabilityInferred(parameters = 1)
class TwiceRadioBtnTheme(
    @ColorRes val colorInputTitle: Int,
    val fontInputTitle: FontBase,
    @ColorRes val colorRadioField: Int,
    val fontRadioField: FontBase,
    @ColorRes val colorErrorMsg: Int,
    val fontErrorMsg: FontBase,
    val iconRadioOn: AssetFile.Image,
    val iconRadioOff: AssetFile.Image,
) {
    companion object {
        /**
         * Only the K11 branch reads the colour arguments, and a non-null onFrameColor takes
         * precedence there: K11 with onFrameColor = X gives title colour X, and K11 with neither
         * gives k11_gold_4, while AL given any colorInputTitle still gets al_brown_4. Any AppStyle
         * outside the three listed throws an Exception.
         */
        fun getThemeModel(
            appStyle: AppStyle,
            colorInputTitle: Int = R.color.k11_gold_4,
            // The title colour under the name other screens pass it as.
            onFrameColor: Int? = null
        ) = when (appStyle) {
            // The unnamed arguments fill the constructor slots in declared order: title font,
            // radio-field colour and font, then error colour and font.
            AppStyle.K11 -> TwiceRadioBtnTheme(
                colorInputTitle = onFrameColor ?: colorInputTitle,
                Style1.subHeading,
                R.color.common_neutral_6,
                Style1.body1,
                R.color.common_error,
                Style1.body2,
                iconRadioOn = AssetFile.Image("K11oneapp_k11_radio_on"),
                iconRadioOff = AssetFile.Image("K11oneapp_k11_radio_off"),
            )
            AppStyle.AL -> TwiceRadioBtnTheme(
                colorInputTitle = R.color.al_brown_4,
                Style1.subHeading,
                R.color.common_neutral_6,
                Style1.body1,
                R.color.common_error,
                Style1.body2,
                iconRadioOn = AssetFile.Image("K11oneapp_al_radio_on"),
                iconRadioOff = AssetFile.Image("K11oneapp_al_radio_off"),
            )
            AppStyle.KDP -> TwiceRadioBtnTheme(
                colorInputTitle = R.color.kdp_gold_3,
                Style1.subHeading,
                R.color.common_neutral_6,
                Style1.body1,
                R.color.common_error,
                Style1.body2,
                iconRadioOn = AssetFile.Image("K11oneapp_KDP_radio_on"),
                iconRadioOff = AssetFile.Image("K11oneapp_KDP_radio_off"),
            )
            else -> throw Exception("Do not have app style theme")
        }
    }
}
