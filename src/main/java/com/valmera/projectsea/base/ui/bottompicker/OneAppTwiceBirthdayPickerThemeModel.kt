/*
 * Picks the colour resources, fonts and nested button theme that style the dual-list picker for a
 * given AppStyle. The companion factory matches on the style and fills the constructor
 * positionally. It gets the button sub-theme by passing the same style to
 * OneAppButtonThemeModel.getThemeModel, so the picker and its button follow one style. Being
 * Parcelable, the result can be handed over alongside the display model.
 */
package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppTwiceBirthdayPickerThemeModel(
    @ColorRes val colorBg: Int,
    @ColorRes val colorTitle: Int,
    val fontTitle: FontBase,
    @ColorRes val colorSelectedItem: Int,
    val fontSelectedItem: FontBase,
    @ColorRes val colorItem: Int,
    val fontItem: FontBase,
    val btnRegisterModel: OneAppButtonThemeModel,
    @ColorRes val colorBgConfirmBtn: Int,
    val fontConfirmBtn: FontBase,
    @ColorRes val colorConfirmBtn: Int,
    @ColorRes val colorBgBtnOff: Int,
    @ColorRes val colorConfirmBtnOff: Int,
) : Parcelable {
    companion object {
        /**
         * Builds the theme for one style. Fields are filled in declaration order, e.g. the ninth
         * argument is colorBgConfirmBtn and the last two are the off-state background and text
         * colours.
         */
        fun getThemeModel(appStyle: AppStyle): OneAppTwiceBirthdayPickerThemeModel {
            // The when is returned as an expression and has no else branch, so it must list every
            // AppStyle. A new style will not compile until a branch is added here.
            return when (appStyle) {
                // These four styles share one model. Across all branches only colorBgConfirmBtn
                // changes: here it is k11_gold_4.
                AppStyle.K11, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.ELEVEN_SKIES ->
                    OneAppTwiceBirthdayPickerThemeModel(
                        R.color.common_white_100,
                        R.color.common_neutral_6,
                        Style1.heading3,
                        R.color.common_neutral_6,
                        Style1.buttonText,
                        R.color.common_neutral_4,
                        Style1.buttonText,
                        OneAppButtonThemeModel.getThemeModel(appStyle),
                        R.color.k11_gold_4,
                        Style1.buttonText,
                        R.color.common_white_100,
                        R.color.common_neutral_2,
                        R.color.common_neutral_3
                    )

                // Same as the first branch except that colorBgConfirmBtn is al_brown_4.
                AppStyle.AL ->
                    OneAppTwiceBirthdayPickerThemeModel(
                        R.color.common_white_100,
                        R.color.common_neutral_6,
                        Style1.heading3,
                        R.color.common_neutral_6,
                        Style1.buttonText,
                        R.color.common_neutral_4,
                        Style1.buttonText,
                        OneAppButtonThemeModel.getThemeModel(appStyle),
                        R.color.al_brown_4,
                        Style1.buttonText,
                        R.color.common_white_100,
                        R.color.common_neutral_2,
                        R.color.common_neutral_3
                    )

                // Same as the first branch except that colorBgConfirmBtn is kdp_gold_3.
                AppStyle.KDP ->
                    OneAppTwiceBirthdayPickerThemeModel(
                        R.color.common_white_100,
                        R.color.common_neutral_6,
                        Style1.heading3,
                        R.color.common_neutral_6,
                        Style1.buttonText,
                        R.color.common_neutral_4,
                        Style1.buttonText,
                        OneAppButtonThemeModel.getThemeModel(appStyle),
                        R.color.kdp_gold_3,
                        Style1.buttonText,
                        R.color.common_white_100,
                        R.color.common_neutral_2,
                        R.color.common_neutral_3
                    )

                // Gives the same values as the K11 branch, including k11_gold_4, so a change meant
                // for all of those styles must be made in both places.
                AppStyle.KLS83 ->
                    OneAppTwiceBirthdayPickerThemeModel(
                        R.color.common_white_100,
                        R.color.common_neutral_6,
                        Style1.heading3,
                        R.color.common_neutral_6,
                        Style1.buttonText,
                        R.color.common_neutral_4,
                        Style1.buttonText,
                        OneAppButtonThemeModel.getThemeModel(appStyle),
                        R.color.k11_gold_4,
                        Style1.buttonText,
                        R.color.common_white_100,
                        R.color.common_neutral_2,
                        R.color.common_neutral_3
                    )
            }
        }
    }
}
