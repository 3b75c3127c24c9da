/*
 * Bundles default styling for one screen: colour resource ids, fonts, K11 button theme models and
 * tick-box images for guest and login continue buttons, a consent message and an accept box.
 */
package com.valmera.projectsea.tandc.startapp.k11

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.tandc.R

/**
 * As a data class with every property defaulted, a no-argument call gives the full K11 set, and
 * copy() or named arguments change single values; both button models come from separate
 * getThemeModel(AppStyle.K11) calls, and colour fields hold resource ids, not resolved colours.
 */
data class TandCStartAppK11Theme(
    @ColorRes val colorBg: Int = R.color.common_white_100,
    @ColorRes val colorGuestContinueBtnBg: Int = R.color.k11_gold_4,
    @ColorRes val colorGuestContinueBtnText: Int = R.color.common_white_100,
    val fontGuestContinueBtnText: FontBase = Style1.buttonText,
    val btnGuestContinueModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11),

    @ColorRes val colorConsentMsgText: Int = R.color.common_neutral_4,
    val fontConsentMsgText: FontBase = Style1.iconText2,

    @ColorRes val colorIAcceptBoxText: Int = R.color.common_neutral_4,
    val fontIAcceptBoxText: FontBase = Style1.iconText2,

    @ColorRes val colorLoginContinueBtnBg: Int = R.color.k11_gold_4,
    @ColorRes val colorLoginContinueBtnText: Int = R.color.common_white_100,
    val fontLoginContinueBtnText: FontBase = Style1.buttonText,
    val btnLoginContinueModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11),

    val iconTickOn: AssetFile.Image = AssetFile.Image("K11oneapp_k11_checkbox_on"),
    val iconTickOff: AssetFile.Image = AssetFile.Image("K11oneapp_k11_checkbox_off"),
)
