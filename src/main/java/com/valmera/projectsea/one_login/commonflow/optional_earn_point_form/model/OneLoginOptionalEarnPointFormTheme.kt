/*
 * Builds the look of the optional earn-point form from the login purpose: background colour,
 * section theme and save-button theme. Every branch of the factory passes the purpose unchanged to
 * the section-theme factory, so the only thing the branches here decide is the save-button style.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.one_login.R

/**
 * No branch of the factory passes colorBg, so every purpose gets the default white background.
 */
class OneLoginOptionalEarnPointFormTheme(
    @ColorRes val colorBg: Int = R.color.common_white_100,
    val sectionTheme: OneLoginOptionalEarnPointFormSectionTheme,
    val btnSaveThemeModel: OneAppButtonThemeModel
) {
    companion object {
        fun getOneLoginOptionalEarnPointFormTheme(purpose: OneLoginPurpose): OneLoginOptionalEarnPointFormTheme {
            // The else branch makes the match total, so a new purpose value falls back to the K11
            // button style.
            return when (purpose) {
                OneLoginPurpose.K11 -> OneLoginOptionalEarnPointFormTheme(
                    sectionTheme = OneLoginOptionalEarnPointFormSectionTheme.getOneLoginOptionalEarnPointFormSectionTheme(purpose),
                    btnSaveThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
                )

                // NWC is the only purpose whose save button uses the AL style; K11 and all other
                // purposes use the K11 style.
                OneLoginPurpose.NWC -> OneLoginOptionalEarnPointFormTheme(
                    sectionTheme = OneLoginOptionalEarnPointFormSectionTheme.getOneLoginOptionalEarnPointFormSectionTheme(purpose),
                    btnSaveThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
                )

                else -> OneLoginOptionalEarnPointFormTheme(
                    sectionTheme = OneLoginOptionalEarnPointFormSectionTheme.getOneLoginOptionalEarnPointFormSectionTheme(purpose),
                    btnSaveThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
                )
            }
        }
    }
}
