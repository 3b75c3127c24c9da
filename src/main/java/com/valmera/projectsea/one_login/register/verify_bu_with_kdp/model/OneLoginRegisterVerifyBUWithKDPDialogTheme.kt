/*
 * Builds the display settings for the verify dialog from a login purpose and an optional verified
 * BU, through the single create factory. The verified BU decides only the description text, and
 * the purpose decides only the close-button theme. The title, fonts, colours and button label are
 * the same for every input. Nothing is kept between calls, so each call returns a new value.
 */
package com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_login.R

/**
 * The colour fields hold colour resource ids, as the ColorRes marks require, not resolved colour
 * values.
 */
data class OneLoginRegisterVerifyBUWithKDPDialogTheme(
    val title: String,
    val titleFont: FontBase,
    @ColorRes val titleColor: Int,
    val description: String,
    val descriptionFont: FontBase,
    @ColorRes val descriptionColor: Int,
    val itemTitleFont: FontBase,
    @ColorRes val itemTitleColor: Int,
    val closeBtnTheme: OneAppButtonThemeModel,
    val closeBtnDisplayModel: OneAppButtonDisplayModel,
) {
    companion object {
        fun create(
            oneLoginPurpose: OneLoginPurpose,
            verifiedBu: OneLoginRegisterVerifyBUWithKDPDialogBU?,
        ): OneLoginRegisterVerifyBUWithKDPDialogTheme {
            // A non-null BU puts its name into the shared format string, while null falls back to
            // a fixed text that needs no argument.
            val descriptionVerifiedBuShown = if (verifiedBu != null) {
                val descriptionFormat =
                    "v5_gen_one_reg_bind_one_login_popup_desc_format".getAppString()

                // This when is used as a value and has no else branch, so the compiler requires
                // every BU value to have a branch here; a new value needs its own case.
                val buString: String = when (verifiedBu) {
                    OneLoginRegisterVerifyBUWithKDPDialogBU.K11 -> {
                        // String.format puts the name into the format's placeholder, and if the
                        // format has no placeholder the name is simply left out.
                        String.format(descriptionFormat, "v5_one_login_general_klub_11".getAppString())
                    }
                    OneLoginRegisterVerifyBUWithKDPDialogBU.NWC -> {
                        String.format(descriptionFormat, "v5_one_login_general_new_world_club".getAppString())
                    }
                    OneLoginRegisterVerifyBUWithKDPDialogBU.KDP -> {
                        String.format(descriptionFormat, "v5_one_login_general_kdp".getAppString())
                    }
                }
                buString
            } else {
                "v5_one_login_general_bind_kdp_joined_one_login_popup_desc".getAppString()
            }

            // Only NWC maps to the AL style; K11 and every other purpose get K11, so a newly added
            // purpose falls to K11 without a compile error.
            val appStyle = when (oneLoginPurpose) {
                OneLoginPurpose.K11 -> {
                    AppStyle.K11
                }
                OneLoginPurpose.NWC -> {
                    AppStyle.AL
                }
                else -> {
                    AppStyle.K11
                }
            }

            // Of all these fields, only the description and the button theme change with the
            // inputs.
            return OneLoginRegisterVerifyBUWithKDPDialogTheme(
                title = "v5_gen_one_reg_bind_one_login_popup_title".getAppString(),
                titleFont = Style1.heading3,
                titleColor = R.color.common_neutral_6,
                description = descriptionVerifiedBuShown,
                descriptionFont = Style1.body1,
                descriptionColor = R.color.common_neutral_6,
                itemTitleFont = Style1.body1Emphasis,
                itemTitleColor = R.color.common_neutral_6,
                closeBtnTheme = OneAppButtonThemeModel.getThemeModel(appStyle),
                closeBtnDisplayModel = OneAppButtonDisplayModel(
                    "v4_general_popup_default_dismiss_button".getAppString(),
                    OneAppButtonStatus.ENABLE,
                ),
            )
        }
    }
}
