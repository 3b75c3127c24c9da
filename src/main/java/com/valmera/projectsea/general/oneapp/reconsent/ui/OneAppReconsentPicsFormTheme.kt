/*
 * Bundles the fonts, colour resource ids and checkbox images for the reconsent form, and picks one
 * of two fixed sets by app style. Callers pass an AppStyle to getThemeModel and read the fields of
 * the returned value. Nothing is cached, so each call builds a new instance.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R

data class OneAppReconsentPicsFormTheme(
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontAccept: FontBase,
    val fontTNC: FontBase,
    val fontTNCSectionTitle: FontBase,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    @ColorRes val colorBirthYearHighLight: Int,
    @ColorRes val colorAccept: Int,
    @ColorRes val colorTNC: Int,
    @ColorRes val colorTNCHighLight: Int,
    @ColorRes val colorTNCSectionTitle: Int,
    @ColorRes val colorDisagree: Int,
    val iconCheckBoxOn: AssetFile.Image,
    val iconCheckBoxOff: AssetFile.Image
) {
    companion object {
        /**
         * Returns the AL set only for AppStyle.AL; every other style falls through to else and
         * gets the second set. For example, any non-AL style yields colorDesc common_neutral_6 and
         * colorTNCHighLight k11_gold_4.
         */
        fun getThemeModel(appStyle: AppStyle): OneAppReconsentPicsFormTheme {
            return when (appStyle) {
                // The AL set differs from the else set only in colorDesc, colorTNCHighLight and
                // the two checkbox image names; all fonts and the other colours are the same.
                AppStyle.AL ->
                    OneAppReconsentPicsFormTheme(
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontAccept = Style1.body2,
                        fontTNC = Style1.body2,
                        fontTNCSectionTitle = Style1.body2Emphasis,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.al_blue_6,
                        colorBirthYearHighLight = R.color.common_neutral_3,
                        colorAccept = R.color.common_neutral_4,
                        colorTNC = R.color.common_neutral_4,
                        colorTNCHighLight = R.color.al_brown_4,
                        colorTNCSectionTitle = R.color.common_neutral_6,
                        colorDisagree = R.color.k11_brown_5,
                        iconCheckBoxOn = AssetFile.Image("K11oneapp_al_checkbox_on"),
                        iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off")
                    )
                else ->
                    OneAppReconsentPicsFormTheme(
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontAccept = Style1.body2,
                        fontTNC = Style1.body2,
                        fontTNCSectionTitle = Style1.body2Emphasis,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.common_neutral_6,
                        colorBirthYearHighLight = R.color.common_neutral_3,
                        colorAccept = R.color.common_neutral_4,
                        colorTNC = R.color.common_neutral_4,
                        colorTNCHighLight = R.color.k11_gold_4,
                        colorTNCSectionTitle = R.color.common_neutral_6,
                        colorDisagree = R.color.k11_brown_5,
                        iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                        iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off")
                    )
            }
        }
    }
}
