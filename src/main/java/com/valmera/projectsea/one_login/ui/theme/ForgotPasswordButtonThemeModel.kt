/*
 * Maps each AppStyle to the fonts, icons and colour resources for the forgot-password button.
 * Callers pass the current style to getThemeModel and read the returned immutable model, and no
 * state is kept between calls.
 */
package com.valmera.projectsea.one_login.ui.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

data class ForgotPasswordButtonThemeModel(
    val fontForgotPassword: FontBase,
    val fontResetPasswordNow: FontBase,
    val iconLock: AssetFile.Image,
    val iconArrowForward: AssetFile.Image,
    @ColorRes val colorForgotPassword: Int,
    @ColorRes val colorResetPasswordNow: Int
) {

    companion object {
        /**
         * The when has no else branch, so it must list every AppStyle value: adding a value will
         * not compile until a branch is added here.
         */
        fun getThemeModel(appStyle: AppStyle) : ForgotPasswordButtonThemeModel = when (appStyle) {
            // Five styles share the K11 lock icon and gold link colour. The fonts, forward arrow
            // and reset-now colour are the same in every branch.
            AppStyle.K11, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> ForgotPasswordButtonThemeModel(
                fontForgotPassword = Style2.body2Link,
                fontResetPasswordNow = Style1.heading4,
                iconLock = AssetFile.Image("K11oneapp_k11_login_password_large"),
                iconArrowForward = AssetFile.Image("K11oneapp_gen_forward"),
                colorForgotPassword = R.color.k11_gold_4,
                colorResetPasswordNow = R.color.common_neutral_6
            )
            // Differs from the K11 group only in its lock icon and link colour.
            AppStyle.AL -> ForgotPasswordButtonThemeModel(
                fontForgotPassword = Style2.body2Link,
                fontResetPasswordNow = Style1.heading4,
                iconLock = AssetFile.Image("K11oneapp_al_login_password_large"),
                iconArrowForward = AssetFile.Image("K11oneapp_gen_forward"),
                colorForgotPassword = R.color.al_brown_5,
                colorResetPasswordNow = R.color.common_neutral_6
            )
            // Follows the same pattern, with its own lock icon and a gold shade.
            AppStyle.KDP -> ForgotPasswordButtonThemeModel(
                fontForgotPassword = Style2.body2Link,
                fontResetPasswordNow = Style1.heading4,
                iconLock = AssetFile.Image("K11oneapp_kdp_login_password_large"),
                iconArrowForward = AssetFile.Image("K11oneapp_gen_forward"),
                colorForgotPassword = R.color.kdp_gold_3,
                colorResetPasswordNow = R.color.common_neutral_6
            )
        }
    }
}
