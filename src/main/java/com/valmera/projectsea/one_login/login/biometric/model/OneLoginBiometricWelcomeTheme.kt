/*
 * Builds the look of a biometric welcome screen for a given login purpose: the action bar, the
 * title and description fonts and colours, and two button styles. The companion factory reads the
 * purpose's app style and passes it to both button factories, so button appearance follows that
 * style while fonts and text colours stay fixed. The two branches differ only in the back icon
 * asset: NWC gets its own image and every other purpose shares a general one.
 */
package com.valmera.projectsea.one_login.login.biometric.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

data class OneLoginBiometricWelcomeTheme(
    val actionbarThemeModel: OneAppTextBtnActionBarThemeModel,
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    @ColorRes
    val colorTitle: Int,
    @ColorRes
    val colorDesc: Int,
    val primaryButtonThemeModel: OneAppButtonThemeModel,
    val secondaryButtonThemeModel: OneAppButtonThemeModel
) {
    companion object {
        fun getThemeModel(oneLoginPurpose: OneLoginPurpose): OneLoginBiometricWelcomeTheme {
            // The style is read once before the branch, so both branches pass the same value to
            // the primary and the secondary button factories.
            val appStyle: AppStyle = oneLoginPurpose.appStyle
            // The else branch covers every purpose other than NWC, so any purpose without its own
            // case gets the general theme.
            return when(oneLoginPurpose) {
                OneLoginPurpose.NWC -> {
                    // For NWC, this branch differs from the general one only in the back icon
                    // asset.
                    OneLoginBiometricWelcomeTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image("K11oneapp_al_back"),
                            colorBg = R.color.common_white_100
                        ),
                        fontTitle = Style2.heading1,
                        fontDesc = Style2.heading3,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.common_neutral_6,
                        primaryButtonThemeModel = OneAppButtonThemeModel.getThemeModel(appStyle),
                        secondaryButtonThemeModel = OneAppButtonThemeModel.getThemeModelTextButton(appStyle)
                    )
                }
                else -> {
                    // The general theme, used for every purpose that is not NWC; apart from the
                    // back icon it matches the NWC branch field for field.
                    OneLoginBiometricWelcomeTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                            colorBg = R.color.common_white_100
                        ),
                        fontTitle = Style2.heading1,
                        fontDesc = Style2.heading3,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.common_neutral_6,
                        primaryButtonThemeModel = OneAppButtonThemeModel.getThemeModel(appStyle),
                        secondaryButtonThemeModel = OneAppButtonThemeModel.getThemeModelTextButton(appStyle)
                    )
                }
            }
        }
    }
}
