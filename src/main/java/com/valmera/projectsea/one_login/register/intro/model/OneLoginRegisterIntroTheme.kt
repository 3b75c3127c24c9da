/*
 * Bundles the colours, fonts, images and sub-theme models used by the registration intro screen,
 * and picks one set per OneLoginPurpose through the companion factory. All branches share the back
 * icon, the al_wheat_2 background for the screen and action bar, the neutral text colours and the
 * Style2 fonts. They differ only in the terms highlight colour, the placeholder image and the
 * checkbox icons. The button theme is taken from purpose.appStyle, so it can differ even where the
 * other values match.
 */
package com.valmera.projectsea.one_login.register.intro.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.one_login.R

class OneLoginRegisterIntroTheme(
    val actionbarThemeModel:OneAppTextBtnActionBarThemeModel,
    val buttonThemeModel: OneAppButtonThemeModel,

    @ColorRes val colorBg: Int,
    @ColorRes val fontColorTitle: Int,
    @ColorRes val fontColorDescription: Int,
    @ColorRes val fontColorTNC:Int,
    @ColorRes val fontColorTNCHighLight:Int,

    val fontTitle: FontBase,
    val fontDescription: FontBase,
    val fontTNC:FontBase,
    val fontBuTNC:FontBase,

    val imagePlaceholder: AssetFile.Image,
    val iconCheckBoxOn: AssetFile.Image,
    val iconCheckBoxOff: AssetFile.Image,
)
{
    companion object {
        /**
         * Chooses the theme with a when on purpose. The else branch catches every purpose other
         * than K11 and NWC, so no purpose falls through without a theme.
         */
        fun getOneLoginRegisterIntroTheme(purpose: OneLoginPurpose) = when (purpose) {
            // The K11 set uses the k11_gold_4 highlight, the k11_72x72 placeholder and the k11
            // checkbox images. The else branch below repeats exactly these values, so a change
            // here must also be made there to keep them the same.
            OneLoginPurpose.K11 ->
                OneLoginRegisterIntroTheme(
                    actionbarThemeModel = OneAppTextBtnActionBarThemeModel(left_icon_btn_image = AssetFile.Image(id = "K11oneapp_gen_back"), color_bg = R.color.al_wheat_2),
                    buttonThemeModel = OneAppButtonThemeModel.getThemeModel(purpose.appStyle),
                    colorBg = R.color.al_wheat_2,
                    fontColorTitle = R.color.common_neutral_6,
                    fontColorDescription = R.color.common_neutral_6,
                    fontColorTNC = R.color.common_neutral_4,
                    fontColorTNCHighLight = R.color.k11_gold_4,
                    fontTitle = Style2.heading2,
                    fontDescription = Style2.body2,
                    fontTNC = Style2.body2,
                    fontBuTNC = Style2.body2Emphasis,
                    imagePlaceholder = Placeholder.k11_72x72,
                    iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                    iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off")
                )
            // NWC differs from the other branches only in the al_brown_4 highlight, the al_72x72
            // placeholder and the al checkbox images. It still shares the K11oneapp_gen_back icon
            // and the al_wheat_2 background.
            OneLoginPurpose.NWC ->
                OneLoginRegisterIntroTheme(
                    actionbarThemeModel = OneAppTextBtnActionBarThemeModel(left_icon_btn_image = AssetFile.Image(id = "K11oneapp_gen_back"), color_bg = R.color.al_wheat_2),
                    buttonThemeModel = OneAppButtonThemeModel.getThemeModel(purpose.appStyle),
                    colorBg = R.color.al_wheat_2,
                    fontColorTitle = R.color.common_neutral_6,
                    fontColorDescription = R.color.common_neutral_6,
                    fontColorTNC = R.color.common_neutral_4,
                    fontColorTNCHighLight = R.color.al_brown_4,
                    fontTitle = Style2.heading2,
                    fontDescription = Style2.body2,
                    fontTNC = Style2.body2,
                    fontBuTNC = Style2.body2Emphasis,
                    imagePlaceholder = Placeholder.al_72x72,
                    iconCheckBoxOn = AssetFile.Image("K11oneapp_al_checkbox_on"),
                    iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off")
                )
            else ->
                OneLoginRegisterIntroTheme(
                    actionbarThemeModel = OneAppTextBtnActionBarThemeModel(left_icon_btn_image = AssetFile.Image(id = "K11oneapp_gen_back"), color_bg = R.color.al_wheat_2),
                    buttonThemeModel = OneAppButtonThemeModel.getThemeModel(purpose.appStyle),
                    colorBg = R.color.al_wheat_2,
                    fontColorTitle = R.color.common_neutral_6,
                    fontColorDescription = R.color.common_neutral_6,
                    fontColorTNC = R.color.common_neutral_4,
                    fontColorTNCHighLight = R.color.k11_gold_4,
                    fontTitle = Style2.heading2,
                    fontDescription = Style2.body2,
                    fontTNC = Style2.body2,
                    fontBuTNC = Style2.body2Emphasis,
                    imagePlaceholder = Placeholder.k11_72x72,
                    iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                    iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off")
                )
        }
    }
}
