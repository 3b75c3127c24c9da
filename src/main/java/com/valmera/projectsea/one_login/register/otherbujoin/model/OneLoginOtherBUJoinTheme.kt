/*
 * Groups colors, icons and sub-themes for the join UI and picks a preset from a OneLoginPurpose.
 * Most fields keep shared defaults. Each preset sets only the action bar theme, the enabled
 * accept-all background and the continue button theme. The K11 and fallback presets are identical,
 * while NWC differs only in its accept-all color and its use of AppStyle.AL.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_login.R

/**
 * Required parameters sit between defaulted ones, so callers pass them by name, as the factory
 * does; a positional call would have to supply colorBg first.
 */
class OneLoginOtherBUJoinTheme(
    @ColorRes val colorBg: Int = R.color.k11_gold_1,
    val actionbarThemeModel: OneAppTextBtnActionBarThemeModel,
    val iconBtnAcceptAllEnable: AssetFile.Image = AssetFile.Image("K11oneapp_al_add_white"),
    val iconBtnAcceptAllDisable: AssetFile.Image = AssetFile.Image("K11oneapp_gen_add_small_grey"),
    @ColorRes val colorBgBtnAcceptAllEnable: Int,
    @ColorRes val colorBgBtnAcceptAllDisable: Int = R.color.common_neutral_2,
    @ColorRes val colorTextBtnAcceptAllEnable: Int = R.color.common_white_100,
    @ColorRes val colorTextBtnAcceptAllDisable: Int = R.color.common_neutral_3,
    val btnContinueThemeModel: OneAppButtonThemeModel
) {
    companion object {
        /**
         * Each call builds a new instance rather than returning a cached one, so two calls with
         * the same purpose give distinct objects with the same values.
         */
        fun getOneLoginOtherBUJoinTheme(purpose: OneLoginPurpose): OneLoginOtherBUJoinTheme {
            return when (purpose) {
                OneLoginPurpose.K11 -> {
                    // leftTextStyleModel and rightTextStyleModel take color resources here, and
                    // all three presets pass the same action bar values.
                    OneLoginOtherBUJoinTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            titleTextStyleModel = Style1.buttonText,
                            leftTextStyleModel = R.color.k11_gold_1,
                            rightTextStyleModel = R.color.k11_brown_5
                        ),
                        colorBgBtnAcceptAllEnable = R.color.k11_gold_4,
                        btnContinueThemeModel = OneAppButtonThemeModel.getThemeModel(
                            AppStyle.K11
                        )
                    )
                }

                // Matches K11 except for the enabled accept-all background, al_brown_4, and the
                // continue button built from AppStyle.AL.
                OneLoginPurpose.NWC -> {
                    OneLoginOtherBUJoinTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            titleTextStyleModel = Style1.buttonText,
                            leftTextStyleModel = R.color.k11_gold_1,
                            rightTextStyleModel = R.color.k11_brown_5
                        ),
                        colorBgBtnAcceptAllEnable = R.color.al_brown_4,
                        btnContinueThemeModel = OneAppButtonThemeModel.getThemeModel(
                            AppStyle.AL
                        )
                    )
                }

                else -> {
                    // Every purpose other than K11 and NWC lands here with values identical to the
                    // K11 branch, so a new purpose gets the K11 look unless a branch is added.
                    OneLoginOtherBUJoinTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            titleTextStyleModel = Style1.buttonText,
                            leftTextStyleModel = R.color.k11_gold_1,
                            rightTextStyleModel = R.color.k11_brown_5
                        ),
                        colorBgBtnAcceptAllEnable = R.color.k11_gold_4,
                        btnContinueThemeModel = OneAppButtonThemeModel.getThemeModel(
                            AppStyle.K11
                        )
                    )
                }
            }
        }
    }
}
