/*
 * Bundles the fonts, image assets, colour resource ids and cursor drawable that style the
 * phone-number login screen, and picks one of two preset bundles based on the login purpose.
 * Callers get a theme from the companion factory, which builds a new instance on each call, so
 * calls share no state.
 */
package com.valmera.projectsea.one_login.login.one_login_flow.phone.model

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

data class OneLoginLoginPhoneTheme(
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
    companion object {
        /**
         * Only OneLoginPurpose.NWC gets its own preset. Every other purpose falls to the else
         * branch, including any value added to the enum later, and the compiler gives no warning
         * when that happens.
         */
        fun getThemeModel(oneLoginPurpose: OneLoginPurpose): OneLoginLoginPhoneTheme {
            // For example, NWC returns colorFocusLine = R.color.al_brown_5 and colorTitle =
            // R.color.al_blue_6. Any other purpose returns R.color.k11_gold_5 and
            // R.color.common_neutral_6 for those two fields.
            return when (oneLoginPurpose) {
                OneLoginPurpose.NWC -> {
                    // This preset differs from the else preset only in these fields: the back icon
                    // file, the focused dropdown arrow, the placeholder, the focus line colour,
                    // the title and description colours, the consent highlight colour and the
                    // cursor drawable. All fonts match, as do the background, line, input, hint,
                    // consent and error colours.
                    OneLoginLoginPhoneTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image(
                                fileName = "K11oneapp_al_back"
                            ),
                            colorBg = R.color.common_white_100
                        ),
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontOptionEditText = Style1.body1,
                        fontEditText = Style1.body1,
                        fontEditTextHint = Style1.body1,
                        fontError = Style1.body2,
                        fontConsent = Style2.body2,
                        iconArrowDown = AssetFile.Image(
                            fileName = "K11oneapp_gen_expand_down_grey"
                        ),
                        iconArrowDownDownFocus = AssetFile.Image(
                            fileName = "K11oneapp_al_expand_down"
                        ),
                        iconPlaceHolder = Placeholder.al_72x72,
                        colorBg = R.color.common_white_100,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.al_brown_5,
                        colorTitle = R.color.al_blue_6,
                        colorDesc = R.color.al_blue_6,
                        colorOptionEditText = R.color.common_neutral_6,
                        colorEditText = R.color.common_neutral_6,
                        colorEditTextHint = R.color.common_neutral_3,
                        colorEditTextHintDisable = R.color.common_neutral_4,
                        colorConsent = R.color.common_neutral_4,
                        colorConsentHighLight = R.color.al_brown_4,
                        colorError = R.color.common_error,
                        drawableCursor = R.drawable.drawable_editext_cursor_al
                    )
                }
                else -> {
                    // This is the fallback preset. Its shared values are written out again rather
                    // than taken from the NWC preset, so a change to a common font or colour must
                    // be made in both places to keep the two themes consistent.
                    OneLoginLoginPhoneTheme(
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image(
                                fileName = "K11oneapp_gen_back"
                            ),
                            colorBg = R.color.common_white_100
                        ),
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontOptionEditText = Style1.body1,
                        fontEditText = Style1.body1,
                        fontEditTextHint = Style1.body1,
                        fontError = Style1.body2,
                        fontConsent = Style2.body2,
                        iconArrowDown = AssetFile.Image(
                            fileName = "K11oneapp_gen_expand_down_grey"
                        ),
                        iconArrowDownDownFocus = AssetFile.Image(
                            fileName = "K11oneapp_k11_expand_down_brown"
                        ),
                        iconPlaceHolder = Placeholder.k11_72x72,
                        colorBg = R.color.common_white_100,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.k11_gold_5,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.common_neutral_6,
                        colorOptionEditText = R.color.common_neutral_6,
                        colorEditText = R.color.common_neutral_6,
                        colorEditTextHint = R.color.common_neutral_3,
                        colorEditTextHintDisable = R.color.common_neutral_4,
                        colorConsent = R.color.common_neutral_4,
                        colorConsentHighLight = R.color.k11_gold_4,
                        colorError = R.color.common_error,
                        drawableCursor = R.drawable.drawable_editext_cursor_k11
                    )
                }
            }
        }
    }
}
