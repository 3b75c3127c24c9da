/*
 * Builds the styling bundle for the phone-number registration screen of the one-login flow,
 * choosing between two visual variants based on the login purpose. The data class carries fonts,
 * image assets, color resource IDs and a cursor drawable, and the companion factory fills every
 * field in a single constructor call. NWC gets its own back icon, focused arrow, placeholder,
 * checkboxes, title colors and accent colors. Every other purpose falls through to one shared
 * default set.
 */
package com.valmera.projectsea.one_login.register.phone.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.one_login.R

/**
 * Colors and the cursor are Android resource IDs, not resolved ARGB values, so whoever applies
 * them still needs a Context to resolve them. Both variants use the same iconArrowDown; only
 * iconArrowDownDownFocus changes with the purpose.
 */
data class OneLoginRegisterPhoneTheme(
    val actionbarThemeModel: OneAppTextBtnActionBarThemeModel,

    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontOptionEditText: FontBase,
    val fontEditText: FontBase,
    val fontEditTextHint: FontBase,
    val fontError: FontBase,
    val fontConsent: FontBase,

    val iconArrowDown: AssetFile.Image,
    val iconArrowDownDownFocus: AssetFile.Image,
    val iconPlaceHolder: AssetFile.Image,
    val iconCheckBoxOn: AssetFile.Image,
    val iconCheckBoxOff: AssetFile.Image,

    @ColorRes val colorBg: Int,
    @ColorRes val colorLine: Int,
    @ColorRes val colorFocusLine: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    @ColorRes val colorOptionEditText: Int,
    @ColorRes val colorEditText: Int,
    @ColorRes val colorEditTextHint: Int,
    @ColorRes val colorEditTextHintDisable: Int,
    @ColorRes val colorConsent: Int,
    @ColorRes val colorConsentHighLight: Int,
    @ColorRes val colorError: Int,

    @DrawableRes val drawableCursor: Int,
) {

    /**
     * Keeps the factory on the type so callers can get a theme from the purpose alone, without an
     * existing instance.
     */
    companion object {
        /**
         * Builds a new instance on each call, but the same purpose always gives field-for-field
         * equal themes. Because this is a data class, those results compare equal.
         */
        fun getThemeModel(oneLoginPurpose: OneLoginPurpose): OneLoginRegisterPhoneTheme {

            // These IDs are the same in both branches, so they are declared once before the branch
            // is chosen.
            val commonBlack10 = R.color.common_black_10
            val commonNeutral3 = R.color.common_neutral_3
            val commonNeutral4 = R.color.common_neutral_4
            val commonNeutral6 = R.color.common_neutral_6
            // This local has the same name as the constructor parameter, so the named argument
            // colorError = colorError passes this value through.
            val colorError = R.color.common_error

            // The else arm catches every purpose except NWC, so any value other than NWC quietly
            // gets the default look. For example, NWC gets alBrown5 as its focus line, and any
            // other purpose gets k11Gold5.
            return when (oneLoginPurpose) {
                // This is the only branch where title and description use a non-neutral color
                // (alBlue6). The other branch uses commonNeutral6 for both.
                OneLoginPurpose.NWC -> {
                    // The same white feeds both the action bar background and the screen
                    // background, so the two always match within this variant.
                    val commonWhite100 = R.color.common_white_100
                    val alBrown5 = R.color.al_brown_5
                    val alBrown4 = R.color.al_brown_4
                    val alBlue6 = R.color.al_blue_6

                    // Fonts, iconArrowDown, line, input, hint and error colors are identical to
                    // the other branch. Changing any of them means editing both constructor calls.
                    OneLoginRegisterPhoneTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            colorBg = commonWhite100,
                            iconLeft = AssetFile.Image("K11oneapp_al_back"),
                        ),

                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontOptionEditText = Style1.body1,
                        fontEditText = Style1.body1,
                        fontEditTextHint = Style1.body1,
                        fontConsent = Style2.body2,
                        fontError = Style1.body2,

                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownDownFocus = AssetFile.Image("K11oneapp_al_expand_down"),
                        iconPlaceHolder = Placeholder.al_72x72,
                        iconCheckBoxOn = AssetFile.Image("K11oneapp_al_checkbox_on"),
                        iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off"),

                        colorBg = commonWhite100,
                        colorLine = commonBlack10,
                        colorFocusLine = alBrown5,
                        colorTitle = alBlue6,
                        colorDesc = alBlue6,
                        colorOptionEditText = commonNeutral6,
                        colorEditText = commonNeutral6,
                        colorEditTextHint = commonNeutral3,
                        colorEditTextHintDisable = commonNeutral4,
                        colorConsent = commonNeutral4,
                        colorConsentHighLight = alBrown4,
                        colorError = colorError,

                        drawableCursor = R.drawable.drawable_editext_cursor_al
                    )
                }
                else -> {
                    // Declared again inside this branch with the same resource as the NWC branch,
                    // because each branch scopes its own locals.
                    val commonWhite100 = R.color.common_white_100
                    val k11Gold5 = R.color.k11_gold_5
                    val k11Gold4 = R.color.k11_gold_4

                    // Differs from the NWC branch only in the back icon, focused arrow,
                    // placeholder, checkbox icons, focus-line, title, description and
                    // consent-highlight colors, and the cursor drawable.
                    OneLoginRegisterPhoneTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            colorBg = commonWhite100,
                            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                        ),

                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontOptionEditText = Style1.body1,
                        fontEditText = Style1.body1,
                        fontEditTextHint = Style1.body1,
                        fontConsent = Style2.body2,
                        fontError = Style1.body2,

                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownDownFocus = AssetFile.Image("K11oneapp_k11_expand_down_brown"),
                        iconPlaceHolder = Placeholder.k11_72x72,
                        iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                        iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),

                        colorBg = commonWhite100,
                        colorLine = commonBlack10,
                        colorFocusLine = k11Gold5,
                        colorTitle = commonNeutral6,
                        colorDesc = commonNeutral6,
                        colorOptionEditText = commonNeutral6,
                        colorEditText = commonNeutral6,
                        colorEditTextHint = commonNeutral3,
                        colorEditTextHintDisable = commonNeutral4,
                        colorConsent = commonNeutral4,
                        colorConsentHighLight = k11Gold4,
                        colorError = colorError,

                        drawableCursor = R.drawable.drawable_editext_cursor_k11
                    )
                }
            }
        }
    }
}
