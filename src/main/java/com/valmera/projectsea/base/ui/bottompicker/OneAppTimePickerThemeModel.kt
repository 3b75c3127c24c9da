/*
 * Holds the color resource ids and fonts for a picker's background, title, selected and unselected
 * items and confirm button, plus a nested button theme, and is Parcelable so it can travel with
 * the picker. getThemeModel in the companion builds one instance per AppStyle. Every branch uses
 * the same colors and fonts except the confirm button background. Each branch passes the same
 * AppStyle on to OneAppButtonThemeModel.getThemeModel.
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
data class OneAppTimePickerThemeModel(
    @ColorRes val colorBg: Int,
    @ColorRes val colorTitle: Int,
    val fontTitle: FontBase,
    @ColorRes val colorSelectedItem: Int,
    val fontSelectedItem: FontBase,
    @ColorRes val colorItem: Int,
    val fontItem: FontBase,
    @ColorRes val colorBgConfirmBtn: Int,
    val fontConfirmBtn: FontBase,
    @ColorRes val colorConfirmBtn: Int,
    val btnRegisterModel: OneAppButtonThemeModel
) : Parcelable {
    companion object {
        /**
         * The when is the returned expression over an enum and has no else branch, so it must
         * cover every AppStyle entry. Adding an entry to AppStyle stops this from compiling until
         * a branch is added here.
         */
        fun getThemeModel(appStyle: AppStyle): OneAppTimePickerThemeModel {
            return when (appStyle) {
                // K11, HUMANSA, FOREST and ELEVEN_SKIES share one branch with a k11_gold_4 confirm
                // background. The unnamed last argument is passed by position and lands in
                // btnRegisterModel because that is the final parameter.
                AppStyle.K11, AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.ELEVEN_SKIES,
                    -> OneAppTimePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.k11_gold_4,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100,
                    OneAppButtonThemeModel.getThemeModel(appStyle)
                )
                // AL differs from the shared branch above only in its al_brown_4 confirm button
                // background and in the AppStyle handed to the button theme lookup.
                AppStyle.AL ->
                    OneAppTimePickerThemeModel(
                        colorBg = R.color.common_white_100,
                        colorTitle = R.color.common_neutral_6,
                        fontTitle = Style1.heading3,
                        colorSelectedItem = R.color.common_neutral_6,
                        fontSelectedItem = Style1.buttonText,
                        colorItem = R.color.common_neutral_4,
                        fontItem = Style1.buttonText,
                        colorBgConfirmBtn = R.color.al_brown_4,
                        fontConfirmBtn = Style1.buttonText,
                        colorConfirmBtn = R.color.common_white_100,
                        OneAppButtonThemeModel.getThemeModel(appStyle)
                    )
                // KDP differs only in its kdp_gold_3 confirm button background and its own button
                // theme lookup.
                AppStyle.KDP -> OneAppTimePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.kdp_gold_3,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100,
                    OneAppButtonThemeModel.getThemeModel(appStyle)
                )
                // KLS83 has a separate branch but yields the same colors and fonts as the K11
                // group, k11_gold_4 included. Only the button theme differs, since it is looked up
                // with KLS83.
                AppStyle.KLS83 -> OneAppTimePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.k11_gold_4,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100,
                    OneAppButtonThemeModel.getThemeModel(appStyle)
                )
            }
        }
    }
}
