/*
 * Chooses the visual theme for the optional earn-point form from the login purpose. The theme
 * holds a subtitle colour, an edit-text theme, the background for the verified-status badge and a
 * radio-button theme. The factory builds a new instance on every call. Each edit-text theme starts
 * from the app-style defaults and replaces only the input-field font with Style1.body1.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_login.R

/**
 * The annotations mark these ints as Android colour and drawable resource ids, so lint checks that
 * matching resources are passed.
 */
class OneLoginOptionalEarnPointFormSectionTheme(
    @ColorRes val colorTextSubTitle: Int,
    val editTextThemeModel: OneAppEditTextThemeModel,
    @DrawableRes val drawableBgVerifiedStatus: Int,
    val twiceRadioBtnTheme: TwiceRadioBtnTheme,
) {

    companion object {
        /**
         * The else branch repeats the K11 values, so every purpose other than K11 and NWC uses the
         * K11 look. A change to the K11 theme must be made in both branches for them to stay in
         * step.
         */
        fun getOneLoginOptionalEarnPointFormSectionTheme(purpose: OneLoginPurpose): OneLoginOptionalEarnPointFormSectionTheme = when (purpose) {
            OneLoginPurpose.K11 -> OneLoginOptionalEarnPointFormSectionTheme(
                colorTextSubTitle = R.color.k11_gold_4,
                editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(appStyle = AppStyle.K11).copy(
                    fontInputField = Style1.body1
                ),
                drawableBgVerifiedStatus = R.drawable.drawable_bg_bu_status_k11,
                twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(appStyle = AppStyle.K11),
            )

            // The NWC purpose takes its text-field and radio-button themes from AppStyle.AL, with
            // the al_brown_4 colour and its own status drawable.
            OneLoginPurpose.NWC -> OneLoginOptionalEarnPointFormSectionTheme(
                colorTextSubTitle = R.color.al_brown_4,
                editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(appStyle = AppStyle.AL).copy(
                    fontInputField = Style1.body1
                ),
                drawableBgVerifiedStatus = R.drawable.drawable_bg_bu_status_nwc,
                twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(appStyle = AppStyle.AL),
            )

            else -> OneLoginOptionalEarnPointFormSectionTheme(
                colorTextSubTitle = R.color.k11_gold_4,
                editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(appStyle = AppStyle.K11).copy(
                    fontInputField = Style1.body1
                ),
                drawableBgVerifiedStatus = R.drawable.drawable_bg_bu_status_k11,
                twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(appStyle = AppStyle.K11),
            )
        }
    }
}
