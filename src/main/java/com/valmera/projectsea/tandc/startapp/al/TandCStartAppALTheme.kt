/*
 * Groups the colors, fonts, button themes and checkbox images of the AL terms start screen into
 * one immutable value; any default can be overridden with a named argument or through copy.
 */
package com.valmera.projectsea.tandc.startapp.al

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.tandc.R

data class TandCStartAppALTheme(
    @ColorRes
    val colorBg: Int = R.color.common_white_100,

    val btnGuestContinueModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL),
    @ColorRes
    val colorConsentMsgText: Int = R.color.common_neutral_4,
    val fontConsentMsgText: FontBase = Style1.iconText2,

    @ColorRes
    val colorIAcceptBoxText: Int = R.color.common_neutral_4,
    val fontIAcceptBoxText: FontBase = Style1.iconText2,
    val btnLoginContinueModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL),

    val iconTickOn: AssetFile.Image = AssetFile.Image("K11oneapp_al_checkbox_on"),
    val iconTickOff: AssetFile.Image = AssetFile.Image("K11oneapp_al_checkbox_off")
)
