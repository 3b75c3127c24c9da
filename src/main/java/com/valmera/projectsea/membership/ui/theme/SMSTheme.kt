/*
 * Maps each AppStyle to the fonts and colour resource IDs for the SMS code screen: title and
 * description text, the OTP digits and their underline in normal and focused state, error text,
 * resend text, the countdown and the exceed-limit message. getThemeModel builds a new immutable
 * SMSTheme on each call and holds no state. Callers can fetch it once and read its fields when
 * styling views.
 */
package com.valmera.projectsea.membership.ui.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.membership.R

data class SMSTheme(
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
         * This is an exhaustive when over AppStyle with no else branch. A new style will not
         * compile until it gets a branch, so no style can fall back to a default without notice.
         */
        fun getThemeModel(appStyle: AppStyle) : SMSTheme {
            return when (appStyle) {
                // These five styles share one palette: gold for the focus line and resend text,
                // and neutral for the title and description. Both the error text and the
                // exceed-limit text use common_error, so the limit message is coloured like an
                // error.
                AppStyle.K11,
                AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES -> SMSTheme(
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
                // AL differs from the K11 group in four ways. fontErrorText uses Style1 instead of
                // Style2, the focus line and resend text are brown, and the title and description
                // are blue. The exceed-limit text uses neutral_4, like the countdown, instead of
                // the error colour.
                AppStyle.AL -> SMSTheme(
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
                // KDP repeats the K11-group values field for field. Because it is a separate
                // branch, changing one of them leaves the other as it is.
                AppStyle.KDP -> SMSTheme(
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
