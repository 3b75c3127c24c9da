/*
 * Builds the complete visual setup for the login and register screens (fonts, image assets, color
 * and drawable resource ids) as one immutable, Parcelable value. The only way to get one is the
 * companion factory, which maps an AppStyle to a fixed set. Six styles share a gold-accented set,
 * and AL gets a blue and brown variant. Nothing is shared or cached: each call builds a new
 * instance, so callers can make one once and pass it around, for example inside a Bundle.
 */
package com.valmera.projectsea.loginregister.ui.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.loginregister.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginTheme(
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontOptionEditText: FontBase,
    val fontEditText: FontBase,
    val fontEditTextHint: FontBase,
    val fontContinue: FontBase,
    val fontForgotPassword: FontBase,
    val fontOr: FontBase,
    val fontError: FontBase,
    val fontLandingDesc: FontBase,
    val iconArrowDown: AssetFile.Image,
    val iconArrowDownDownFocus: AssetFile.Image,
    val iconPlaceHolder: AssetFile.Image,
    val iconFacebook: AssetFile.Image,
    val iconApple: AssetFile.Image,
    val iconWechat: AssetFile.Image,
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
    @ColorRes val colorForgotPassword: Int,
    @ColorRes val colorOr: Int,
    @ColorRes val colorSocialMedia: Int,
    @ColorRes val colorFacebookBg: Int,
    @ColorRes val colorAppleBg: Int,
    @ColorRes val colorWechatBg: Int,
    @ColorRes val colorError: Int,
    @ColorRes val colorLandingDesc: Int,
    @DrawableRes val drawableCursor: Int,
) : Parcelable {
    /**
     * The companion has no state; it only turns an AppStyle into a theme, so it is safe to call
     * repeatedly.
     */
    companion object {

        /**
         * Builds a new theme on every call and never returns null. For example,
         * getThemeModel(AppStyle.FOREST) falls into the first branch and returns a theme with
         * colorFocusLine = k11_gold_5 and drawableCursor = drawable_editext_cursor_k11.
         */
        fun getThemeModel(appStyle: AppStyle): LoginTheme {
            // The when is used as an expression and has no else branch, so every AppStyle value
            // must be listed here. Adding a new value makes this fail to compile until it is
            // mapped to a theme.
            return when (appStyle) {
                // These six styles all get an identical theme, so a change in this branch affects
                // all of them at once. To give one of them its own look, move it out into a
                // separate branch.
                AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES -> {
                    // Only the focus arrow, the placeholder and the focus line, continue,
                    // forgot-password and cursor resources here are gold-themed. The social login
                    // icons and backgrounds, error color and input field colors are common values
                    // that this branch shares with AL.
                    LoginTheme(
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontOptionEditText = Style1.heading3,
                        fontEditText = Style1.heading3,
                        fontEditTextHint = Style1.heading3,
                        fontContinue = Style2.body2,
                        fontForgotPassword = Style1.body2,
                        fontOr = Style1.body2,
                        fontError = Style1.body2,
                        fontLandingDesc = Style2.body1,
                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownDownFocus = AssetFile.Image("K11oneapp_k11_expand_down_brown"),
                        iconPlaceHolder = Placeholder.k11_72x72,
                        iconFacebook = AssetFile.Image("K11oneapp_gen_sociallogin_facebook"),
                        iconApple = AssetFile.Image("K11oneapp_gen_sociallogin_apple"),
                        iconWechat = AssetFile.Image("K11oneapp_gen_sociallogin_wechat"),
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
                        colorForgotPassword = R.color.k11_gold_4,
                        colorOr = R.color.common_neutral_3,
                        colorSocialMedia = R.color.common_white_100,
                        colorFacebookBg = R.color.facebook_bg,
                        colorAppleBg = R.color.common_black_100,
                        colorWechatBg = R.color.wechat_bg,
                        colorError = R.color.common_error,
                        colorLandingDesc = R.color.common_neutral_6,
                        drawableCursor = R.drawable.drawable_editext_cursor_k11
                    )
                }

                // AL uses its own placeholder and focus arrow, al_brown_5 for the focus line and
                // action links, and al_blue_6 for the title and description. It also renders the
                // continue label in Style1 rather than Style2.
                AppStyle.AL -> {
                    // Any property added to LoginTheme must be set in both constructor calls,
                    // because the constructor has no default values. Keep the shared values in
                    // step with the first branch unless AL is meant to differ.
                    LoginTheme(
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontOptionEditText = Style1.heading3,
                        fontEditText = Style1.heading3,
                        fontEditTextHint = Style1.heading3,
                        fontContinue = Style1.body2,
                        fontForgotPassword = Style1.body2,
                        fontOr = Style1.body2,
                        fontError = Style1.body2,
                        fontLandingDesc = Style2.body1,
                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownDownFocus = AssetFile.Image("K11oneapp_al_expand_down"),
                        iconPlaceHolder = Placeholder.al_72x72,
                        iconFacebook = AssetFile.Image("K11oneapp_gen_sociallogin_facebook"),
                        iconApple = AssetFile.Image("K11oneapp_gen_sociallogin_apple"),
                        iconWechat = AssetFile.Image("K11oneapp_gen_sociallogin_wechat"),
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
                        colorForgotPassword = R.color.al_brown_5,
                        colorOr = R.color.common_neutral_3,
                        colorSocialMedia = R.color.common_white_100,
                        colorFacebookBg = R.color.facebook_bg,
                        colorAppleBg = R.color.common_black_100,
                        colorWechatBg = R.color.wechat_bg,
                        colorError = R.color.common_error,
                        colorLandingDesc = R.color.common_neutral_6,
                        drawableCursor = R.drawable.drawable_editext_cursor_al
                    )
                }
            }
        }
    }
}
