/*
 * Groups the colour resources, fonts, icons and next-button theme for the terms screen. Every
 * field has a default, so a caller can override only the values that differ.
 */
package com.valmera.projectsea.buyer.al.verification.tandc

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.R

data class VerificationTandCTheme(
    @ColorRes val colorBg: Int = R.color.common_white_100,

    @ColorRes val colorTitle: Int = R.color.common_neutral_6,
    val fontTitle: FontBase = Style2.heading3,

    @ColorRes val colorConsentMsgText: Int = R.color.common_neutral_4,
    @ColorRes val colorDimConsentMsgText: Int = R.color.common_neutral_4,
    val fontConsentMsgText: FontBase = Style1.body2,

    val iconTickOn: AssetFile.Image = AssetFile.Image("K11oneapp_al_checkbox_on"),
    val iconTickOff: AssetFile.Image = AssetFile.Image("K11oneapp_al_checkbox_off"),

    val btnNextModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL),
)
