/*
 * Picks, for each AppStyle, a fixed set of FontBase text styles and color resource ids for a
 * screen with title, description, OTP, error, resend, countdown and limit texts. A caller passes a
 * style to getThemeModel and reads the fields of the SMSTheme it gets back. No state is shared:
 * each call builds a fresh instance from constants. Because SMSTheme is a data class, two themes
 * built from the same values compare equal and hash alike.
 */
package com.valmera.projectsea.loginregister.ui.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.loginregister.R

internal data class SMSTheme(
    // Font
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontDescHighLight: FontBase,
    val fontOTPText: FontBase,
    val fontErrorText: FontBase,
    val fontResendText: FontBase,
    val fontCountDownText: FontBase,
    val fontExceedLimitText: FontBase,

    // Color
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
    @ColorRes val colorExceedLimitText: Int,
) {
    companion object {
        /**
         * Returns the theme for the given style by a when expression with no else branch. The code
         * compiles only because the branches cover every AppStyle value, so adding a new AppStyle
         * value breaks the build here until it gets a branch.
         */
        fun getThemeModel(appStyle: AppStyle): SMSTheme {
            return when (appStyle) {
                // These five styles share one theme. It has a white background, neutral title and
                // description colors, a gold focus line and resend text, and the error color for
                // both error and exceed-limit text.
                AppStyle.K11,
                AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES -> {
                    // Built anew on every call, so repeated calls return equal but distinct
                    // objects.
                    SMSTheme(
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontDescHighLight = Style1.body1Emphasis,
                        fontOTPText = Style1.heading3,
                        fontErrorText = Style2.body2,
                        fontResendText = Style1.body2,
                        fontCountDownText = Style1.body2,
                        fontExceedLimitText = Style1.body2,

                        // Color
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

                // AL differs from the shared group in four ways: fontErrorText uses Style1.body2
                // instead of Style2.body2, the title and description texts are blue, the focus
                // line and resend text are brown, and the exceed-limit text uses neutral_4 instead
                // of the error color.
                AppStyle.AL -> {
                    SMSTheme(
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontDescHighLight = Style1.body1Emphasis,
                        fontOTPText = Style1.heading3,
                        fontErrorText = Style1.body2,
                        fontResendText = Style1.body2,
                        fontCountDownText = Style1.body2,
                        fontExceedLimitText = Style1.body2,

                        // Color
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

                // Every field here matches the shared K11 group, so under data-class equality a
                // KDP theme equals a K11 theme.
                AppStyle.KDP -> {
                    SMSTheme(
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontDescHighLight = Style1.body1Emphasis,
                        fontOTPText = Style1.heading3,
                        fontErrorText = Style2.body2,
                        fontResendText = Style1.body2,
                        fontCountDownText = Style1.body2,
                        fontExceedLimitText = Style1.body2,

                        // Color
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
