/*
 * Holds the colours, fonts, title text, button theme and checkbox icons for the BU selection
 * screen, and picks one set per target purpose. Callers get an instance from create, which sets
 * the icons, description font, title font and button style per purpose. Background, title text and
 * title colour keep their defaults.
 */
package com.valmera.projectsea.one_login.register.bu_selection.model

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * The icons and fontDesc have no default and must always be passed; navTitle calls getAppString
 * again for each new instance.
 */
class OneLoginRegisterBUSelectionThemeModel(
    @ColorRes val colorBg: Int = R.color.common_white_100,
    val navTitle: String = getAppString("v5_gen_one_reg_bu_selection_title"),
    val navTitleFont: FontBase = Style1.heading2,
    @ColorRes val navTitleColor: Int = R.color.common_neutral_6,
    val btnModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL),
    val iconCheckBoxOn: AssetFile.Image,
    val iconCheckBoxOff: AssetFile.Image,
    val fontDesc: FontBase
) {
    companion object {
        /**
         * Both branches replace the Style1.heading2 default with Style2.heading2 and use
         * Style1.body1 for descriptions; they differ only in button style and checkbox image
         * names.
         */
        fun create(targetBU: OneLoginPurpose): OneLoginRegisterBUSelectionThemeModel {
            return when (targetBU) {
                // NWC gets the AL button style, the same as the constructor default, plus the AL
                // checkbox images.
                OneLoginPurpose.NWC -> {
                    OneLoginRegisterBUSelectionThemeModel(
                        navTitleFont = Style2.heading2,
                        btnModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL),
                        fontDesc = Style1.body1,
                        iconCheckBoxOn = AssetFile.Image("K11oneapp_al_checkbox_on"),
                        iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off"),
                    )
                }
                else -> {
                    // Every other purpose, including any value later added to OneLoginPurpose,
                    // falls back to the K11 button style and checkbox images.
                    OneLoginRegisterBUSelectionThemeModel(
                        navTitleFont = Style2.heading2,
                        btnModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11),
                        fontDesc = Style1.body1,
                        iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                        iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),
                    )
                }
            }
        }
    }
}
