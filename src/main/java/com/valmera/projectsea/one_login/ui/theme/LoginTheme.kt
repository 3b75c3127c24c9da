/*
 * Builds the full set of styling values for the login screens from a single OneLoginPurpose.
 * LoginTheme is an immutable bundle of fonts, image assets, color and drawable resource ids, and
 * two nested theme models: one for the action bar and one for the forgot-password button. The
 * companion factory first derives the forgot-password model from the purpose's appStyle. It then
 * uses a when on the purpose to choose one fully populated LoginTheme, with K11, NWC and a
 * fallback branch for every other purpose. No state is shared between calls, and each call
 * constructs a new LoginTheme.
 */
package com.valmera.projectsea.one_login.ui.theme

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

data class LoginTheme(
    val actionbarThemeModel: OneAppTextBtnActionBarThemeModel,
    val forgotPasswordThemeModel: ForgotPasswordButtonThemeModel,
    // Font
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontOptionEditText: FontBase,
    val fontEditText: FontBase,
    val fontEditTextHint: FontBase,
    val fontContinue: FontBase,
    val fontOr: FontBase,
    val fontError: FontBase,
    val fontLandingDesc: FontBase,
    // Image
    val iconArrowDown: AssetFile.Image,
    val iconArrowDownDownFocus: AssetFile.Image,
    val iconPlaceHolder: AssetFile.Image,
    val iconFacebook: AssetFile.Image,
    val iconApple: AssetFile.Image,
    val iconWechat: AssetFile.Image,
    // Color
    @ColorRes val colorBg: Int,
    @ColorRes val colorLine: Int,
    @ColorRes val colorFocusLine: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    @ColorRes val colorOptionEditText: Int,
    @ColorRes val colorEditText: Int,
    @ColorRes val colorEditTextHint: Int,
    @ColorRes val colorEditTextHintDisable: Int,
    @ColorRes val colorContinue: Int,
    @ColorRes val colorOr: Int,
    @ColorRes val colorSocialMedia: Int,
    @ColorRes val colorFacebookBg: Int,
    @ColorRes val colorAppleBg: Int,
    @ColorRes val colorWechatBg: Int,
    @ColorRes val colorError: Int,
    @ColorRes val colorLandingDesc: Int,
    @DrawableRes val drawableCursor: Int
) {
    /**
     * Placing the factory in the companion lets callers write LoginTheme.getThemeModel(purpose)
     * without first having an instance.
     */
    companion object {
        /**
         * The forgot-password model is fetched once, before the branch is chosen, and the same
         * object is passed into whichever LoginTheme the when builds. Its look therefore follows
         * purpose.appStyle rather than the purpose constant tested below. The inferred return type
         * is LoginTheme because every branch constructs one, and the else branch means any purpose
         * other than K11 and NWC still yields a complete theme instead of failing.
         */
        fun getThemeModel(purpose: OneLoginPurpose) =
            ForgotPasswordButtonThemeModel.getThemeModel(purpose.appStyle).let { forgotPasswordThemeModel ->
                when (purpose) {
                    // The K11 theme uses the gold resources for the focused underline (k11_gold_5)
                    // and the continue text (k11_gold_4), the k11_72x72 placeholder, the brown
                    // focused dropdown arrow, and the K11 cursor drawable. The else branch below
                    // repeats this constructor argument for argument. A change made here therefore
                    // alters only the K11 purpose, unless the same edit is also applied to the
                    // fallback.
                    OneLoginPurpose.K11 -> LoginTheme(
                        // actionbar
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                            iconResTitle = AssetFile.Image("K11oneapp_gen_KLUB11_tab"),
                            colorBg = R.color.common_white_100
                        ),
                        // Button
                        forgotPasswordThemeModel = forgotPasswordThemeModel,
                        // Font
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontOptionEditText = Style1.heading3,
                        fontEditText = Style1.heading3,
                        fontEditTextHint = Style1.heading3,
                        fontContinue = Style2.body2,
                        fontOr = Style1.body2,
                        fontError = Style1.body2,
                        fontLandingDesc = Style2.body1,
                        // Image
                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownDownFocus = AssetFile.Image("K11oneapp_k11_expand_down_brown"),
                        iconPlaceHolder = Placeholder.k11_72x72,
                        iconFacebook = AssetFile.Image("K11oneapp_gen_sociallogin_facebook"),
                        iconApple = AssetFile.Image("K11oneapp_gen_sociallogin_apple"),
                        iconWechat = AssetFile.Image("K11oneapp_gen_sociallogin_wechat"),
                        // Color
                        colorBg = R.color.common_white_100,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.k11_gold_5,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.common_neutral_6,
                        colorOptionEditText = R.color.common_neutral_6,
                        colorEditText = R.color.common_neutral_6,
                        colorEditTextHint = R.color.common_neutral_3,
                        colorEditTextHintDisable = R.color.common_neutral_4,
                        colorContinue = R.color.k11_gold_4,
                        colorSocialMedia = R.color.common_white_100,
                        colorFacebookBg = R.color.facebook_bg,
                        colorAppleBg = R.color.common_black_100,
                        colorWechatBg = R.color.wechat_bg,
                        colorError = R.color.common_error,
                        colorOr = R.color.common_neutral_3,
                        colorLandingDesc = R.color.common_neutral_6,
                        drawableCursor = R.drawable.drawable_editext_cursor_k11
                    )
                    // The NWC theme shares the background, underline, hint, social-login, error,
                    // "or" and landing colors with the K11 theme. It swaps the action bar back
                    // icon and title image, the focused arrow, the placeholder (al_72x72) and the
                    // cursor drawable. The focused underline and continue text use al_brown_5, the
                    // title and description use al_blue_6, and fontContinue is Style1.body2
                    // instead of Style2.body2. All fonts other than fontContinue match the K11
                    // branch.
                    OneLoginPurpose.NWC -> LoginTheme(
                        // actionbar
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image("K11oneapp_al_back"),
                            iconResTitle = AssetFile.Image("K11oneapp_gen_nwclub_tab"),
                            colorBg = R.color.common_white_100
                        ),
                        // Button
                        forgotPasswordThemeModel = forgotPasswordThemeModel,
                        // Font
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontOptionEditText = Style1.heading3,
                        fontEditText = Style1.heading3,
                        fontEditTextHint = Style1.heading3,
                        fontContinue = Style1.body2,
                        fontOr = Style1.body2,
                        fontError = Style1.body2,
                        fontLandingDesc = Style2.body1,
                        // Image
                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownDownFocus = AssetFile.Image("K11oneapp_al_expand_down"),
                        iconPlaceHolder = Placeholder.al_72x72,
                        iconFacebook = AssetFile.Image("K11oneapp_gen_sociallogin_facebook"),
                        iconApple = AssetFile.Image("K11oneapp_gen_sociallogin_apple"),
                        iconWechat = AssetFile.Image("K11oneapp_gen_sociallogin_wechat"),
                        // Color
                        colorBg = R.color.common_white_100,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.al_brown_5,
                        colorTitle = R.color.al_blue_6,
                        colorDesc = R.color.al_blue_6,
                        colorOptionEditText = R.color.common_neutral_6,
                        colorEditText = R.color.common_neutral_6,
                        colorEditTextHint = R.color.common_neutral_3,
                        colorEditTextHintDisable = R.color.common_neutral_4,
                        colorContinue = R.color.al_brown_5,
                        colorSocialMedia = R.color.common_white_100,
                        colorFacebookBg = R.color.facebook_bg,
                        colorAppleBg = R.color.common_black_100,
                        colorWechatBg = R.color.wechat_bg,
                        colorError = R.color.common_error,
                        colorOr = R.color.common_neutral_3,
                        colorLandingDesc = R.color.common_neutral_6,
                        drawableCursor = R.drawable.drawable_editext_cursor_al
                    )
                    else -> LoginTheme(
                        // actionbar
                        actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                            iconResTitle = AssetFile.Image("K11oneapp_gen_KLUB11_tab"),
                            colorBg = R.color.common_white_100
                        ),
                        // Button
                        forgotPasswordThemeModel = forgotPasswordThemeModel,
                        // Font
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontOptionEditText = Style1.heading3,
                        fontEditText = Style1.heading3,
                        fontEditTextHint = Style1.heading3,
                        fontContinue = Style2.body2,
                        fontOr = Style1.body2,
                        fontError = Style1.body2,
                        fontLandingDesc = Style2.body1,
                        // Image
                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownDownFocus = AssetFile.Image("K11oneapp_k11_expand_down_brown"),
                        iconPlaceHolder = Placeholder.k11_72x72,
                        iconFacebook = AssetFile.Image("K11oneapp_gen_sociallogin_facebook"),
                        iconApple = AssetFile.Image("K11oneapp_gen_sociallogin_apple"),
                        iconWechat = AssetFile.Image("K11oneapp_gen_sociallogin_wechat"),
                        // Color
                        colorBg = R.color.common_white_100,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.k11_gold_5,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.common_neutral_6,
                        colorOptionEditText = R.color.common_neutral_6,
                        colorEditText = R.color.common_neutral_6,
                        colorEditTextHint = R.color.common_neutral_3,
                        colorEditTextHintDisable = R.color.common_neutral_4,
                        colorContinue = R.color.k11_gold_4,
                        colorSocialMedia = R.color.common_white_100,
                        colorFacebookBg = R.color.facebook_bg,
                        colorAppleBg = R.color.common_black_100,
                        colorWechatBg = R.color.wechat_bg,
                        colorError = R.color.common_error,
                        colorOr = R.color.common_neutral_3,
                        colorLandingDesc = R.color.common_neutral_6,
                        drawableCursor = R.drawable.drawable_editext_cursor_k11
                    )
                }
            }
    }
}
