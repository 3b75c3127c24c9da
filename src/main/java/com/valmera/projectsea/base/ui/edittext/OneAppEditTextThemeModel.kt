/*
 * Maps an AppStyle to the colour, font and cursor resources used to draw a styled edit text field:
 * its title, input text, hint, disabled text, error and description messages, and the divider in
 * normal and focused states. Callers go through the companion's getThemeModel, passing either a
 * nullable style that must not be null or a non-null one, and then read the returned model's
 * fields. The KDP style has two variants picked by a flag, while three styles have no theme and
 * make the lookup throw.
 */
package com.valmera.projectsea.base.ui.edittext

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

/**
 * The Int fields hold Android resource ids, not resolved colours or drawables, so they must be
 * resolved against a Context before use; as a data class, two models built from the same ids
 * compare equal.
 */
data class OneAppEditTextThemeModel(
    @ColorRes val colorInputTitle: Int,
    val fontInputTitle: FontBase,
    @ColorRes val colorInputField: Int,
    val fontInputField: FontBase,
    @ColorRes val colorDisableInputField: Int,
    @ColorRes val colorHintInputField: Int,
    @ColorRes val colorErrorMsg: Int,
    val fontErrorMsg: FontBase,
    @ColorRes val colorDescMsg: Int,
    val fontDescMsg: FontBase,
    @ColorRes val colorDivider: Int,
    @ColorRes val colorDividerFocus: Int,
    @DrawableRes val drawableCursor: Int
) {
    /**
     * Both lookups end in the same when; the nullable form fails with IllegalArgumentException
     * from requireNotNull on null, before any style is checked.
     */
    companion object {
        /** The call form that names the style `style`. */
        @JvmName("getThemeModelOfStyle")
        fun getThemeModel(style: AppStyle?, isNewKdpStyle: Boolean = true): OneAppEditTextThemeModel =
            getThemeModel(requireNotNull(style), isNewKdpStyle)

        /**
         * Because the when is the return value, it must cover every AppStyle value to compile, so
         * a new style needs a branch here.
         */
        fun getThemeModel(appStyle: AppStyle, isNewKdpStyle: Boolean = true): OneAppEditTextThemeModel {
            return when (appStyle) {
                // K11 and ELEVEN_SKIES return identical models, with a gold title and focused
                // divider and heading3 input text.
                AppStyle.K11, AppStyle.ELEVEN_SKIES -> {
                    OneAppEditTextThemeModel(
                        colorInputTitle = R.color.k11_gold_4,
                        fontInputTitle = Style1.subHeading,
                        colorInputField = R.color.common_neutral_6,
                        fontInputField = Style1.heading3,
                        colorDisableInputField = R.color.common_neutral_4,
                        colorHintInputField = R.color.common_neutral_3,
                        colorErrorMsg = R.color.common_error,
                        fontErrorMsg = Style1.body2,
                        colorDescMsg = R.color.common_neutral_4,
                        fontDescMsg = Style1.body2,
                        colorDivider = R.color.common_black_10,
                        colorDividerFocus =  R.color.k11_gold_5,
                        drawableCursor = R.drawable.drawable_editext_cursor_k11
                    )
                }
                // AL differs from K11 in its brown title, focused divider and cursor, and in its
                // body1 input font.
                AppStyle.AL -> {
                    OneAppEditTextThemeModel(
                        colorInputTitle = R.color.al_brown_4,
                        fontInputTitle = Style1.subHeading,
                        colorInputField = R.color.common_neutral_6,
                        fontInputField = Style1.body1,
                        colorDisableInputField = R.color.common_neutral_4,
                        colorHintInputField = R.color.common_neutral_3,
                        colorErrorMsg = R.color.common_error,
                        fontErrorMsg = Style1.body2,
                        colorDescMsg = R.color.common_neutral_4,
                        fontDescMsg = Style1.body2,
                        colorDivider = R.color.common_black_10,
                        colorDividerFocus =  R.color.al_brown_5,
                        drawableCursor = R.drawable.drawable_editext_cursor_al
                    )
                }
                AppStyle.KDP -> {
                    // isNewKdpStyle defaults to true, and the two branches differ only in input
                    // font: getThemeModel(AppStyle.KDP, false) gives heading3, while the default
                    // gives body1.
                    if (isNewKdpStyle) {
                        OneAppEditTextThemeModel(
                            colorInputTitle = R.color.kdp_gold_3,
                            fontInputTitle = Style1.subHeading,
                            colorInputField = R.color.common_neutral_6,
                            fontInputField = Style1.body1,
                            colorDisableInputField = R.color.common_neutral_4,
                            colorHintInputField = R.color.common_neutral_3,
                            colorErrorMsg = R.color.common_error,
                            fontErrorMsg = Style1.body2,
                            colorDescMsg = R.color.common_neutral_4,
                            fontDescMsg = Style1.body2,
                            colorDivider = R.color.common_black_10,
                            colorDividerFocus =  R.color.kdp_gold_3,
                            drawableCursor = R.drawable.drawable_editext_cursor_k11
                        )
                    } else {
                        OneAppEditTextThemeModel(
                            colorInputTitle = R.color.kdp_gold_3,
                            fontInputTitle = Style1.subHeading,
                            colorInputField = R.color.common_neutral_6,
                            fontInputField = Style1.heading3,
                            colorDisableInputField = R.color.common_neutral_4,
                            colorHintInputField = R.color.common_neutral_3,
                            colorErrorMsg = R.color.common_error,
                            fontErrorMsg = Style1.body2,
                            colorDescMsg = R.color.common_neutral_4,
                            fontDescMsg = Style1.body2,
                            colorDivider = R.color.common_black_10,
                            colorDividerFocus =  R.color.kdp_gold_3,
                            drawableCursor = R.drawable.drawable_editext_cursor_k11
                        )
                    }
                }
                // A lookup for these styles throws a plain Exception, so callers must avoid these
                // styles or catch it.
                AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83 -> throw Exception("Do not have app style theme")
            }
        }
    }
}
