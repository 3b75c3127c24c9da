/*
 * Bundles the styling for one screen: an action bar model, eight fonts and eleven color resource
 * IDs, each font and color tied to a role such as title, description, one-time code text, error,
 * resend, countdown and limit-exceeded text. The screen's caller picks a set by passing a
 * OneLoginPurpose to getThemeModel, which returns a fully filled SMSTheme. Nothing is shared or
 * cached between calls, and no call order is needed. Only NWC has its own look; every other
 * purpose gets the K11 set.
 */
package com.valmera.projectsea.one_login.ui.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * The color fields hold Android color resource IDs, not ARGB values, so a consumer must resolve
 * them through a Context or Resources before drawing. Fonts are FontBase values taken from the
 * Style1 and Style2 objects. Being a data class, two themes compare equal when every field
 * matches.
 */
data class SMSTheme(
    val actionbarThemeModel: OneAppTextBtnActionBarThemeModel,
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontDescHighLight: FontBase,
    val fontOTPText: FontBase,
    val fontErrorText: FontBase,
    val fontResendText: FontBase,
    val fontCountDownText: FontBase,
    val fontExceedLimitText: FontBase,
    @ColorRes val colorBg: Int,
    @ColorRes val colorLine: Int,
    @ColorRes val colorFocusLine: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    @ColorRes val colorDescHighLight: Int,
    @ColorRes val colorOTPText: Int,
    @ColorRes val colorErrorText: Int,
    @ColorRes val colorResendText: Int,
    @ColorRes val colorCountDownText: Int,
    @ColorRes val colorExceedLimitText: Int
) {
    companion object {
        /**
         * Each call builds a new SMSTheme with no caching. Because all fields are plain values,
         * two calls with the same purpose return equal but separate objects.
         */
        fun getThemeModel(
            purpose: OneLoginPurpose
        ) : SMSTheme {
            // Each branch returns directly, so the when is used as a statement rather than an
            // expression. Purposes other than K11 and NWC, including any added to OneLoginPurpose
            // later, fall through to else.
            when (purpose) {
                // In the K11 set the screen and action bar backgrounds share common_white_100.
                // Title, description, highlight and code text all use common_neutral_6, so only
                // the font separates the highlight from plain description text.
                OneLoginPurpose.K11 -> {
                    return SMSTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                            iconResTitle = AssetFile.Image("K11oneapp_gen_KLUB11_tab"),
                            colorBg = R.color.common_white_100
                        ),
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontDescHighLight = Style1.body1Emphasis,
                        fontOTPText = Style1.heading3,
                        fontErrorText = Style2.body2,
                        fontResendText = Style1.body2,
                        fontCountDownText = Style1.body2,
                        fontExceedLimitText = Style1.body2,
                        colorBg = R.color.common_white_100,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.k11_gold_5,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.common_neutral_6,
                        colorDescHighLight = R.color.common_neutral_6,
                        colorOTPText = R.color.common_neutral_6,
                        colorErrorText = R.color.common_error,
                        colorResendText = R.color.k11_gold_4,
                        colorCountDownText = R.color.common_neutral_4,
                        colorExceedLimitText = R.color.common_error
                    )
                }
                // NWC differs from K11 in seven ways. It uses other back and title images, and
                // Style1.body2 instead of Style2.body2 for error text. It uses al_brown_5 for the
                // focus line and resend text, and al_blue_6 for title and description text. The
                // limit-exceeded text is common_neutral_4 rather than common_error, so it looks
                // the same as the countdown text.
                OneLoginPurpose.NWC -> {
                    return SMSTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image("K11oneapp_al_back"),
                            iconResTitle = AssetFile.Image("K11oneapp_gen_nwclub_tab"),
                            colorBg = R.color.common_white_100
                        ),
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontDescHighLight = Style1.body1Emphasis,
                        fontOTPText = Style1.heading3,
                        fontErrorText = Style1.body2,
                        fontResendText = Style1.body2,
                        fontCountDownText = Style1.body2,
                        fontExceedLimitText = Style1.body2,
                        colorBg = R.color.common_white_100,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.al_brown_5,
                        colorTitle = R.color.al_blue_6,
                        colorDesc = R.color.al_blue_6,
                        colorDescHighLight = R.color.al_blue_6,
                        colorOTPText = R.color.common_neutral_6,
                        colorErrorText = R.color.common_error,
                        colorResendText = R.color.al_brown_5,
                        colorCountDownText = R.color.common_neutral_4,
                        colorExceedLimitText = R.color.common_neutral_4
                    )
                }
                else -> {
                    // This fallback repeats the K11 values field for field, so a purpose such as
                    // NWC's siblings renders exactly like K11. A change to the K11 branch must be
                    // copied here to keep the two alike.
                    return SMSTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                            iconResTitle = AssetFile.Image("K11oneapp_gen_KLUB11_tab"),
                            colorBg = R.color.common_white_100
                        ),
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontDescHighLight = Style1.body1Emphasis,
                        fontOTPText = Style1.heading3,
                        fontErrorText = Style2.body2,
                        fontResendText = Style1.body2,
                        fontCountDownText = Style1.body2,
                        fontExceedLimitText = Style1.body2,
                        colorBg = R.color.common_white_100,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.k11_gold_5,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.common_neutral_6,
                        colorDescHighLight = R.color.common_neutral_6,
                        colorOTPText = R.color.common_neutral_6,
                        colorErrorText = R.color.common_error,
                        colorResendText = R.color.k11_gold_4,
                        colorCountDownText = R.color.common_neutral_4,
                        colorExceedLimitText = R.color.common_error
                    )
                }
            }
        }
    }
}
