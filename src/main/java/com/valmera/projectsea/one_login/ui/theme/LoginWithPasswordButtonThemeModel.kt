/*
 * Chooses the font, icons and colour for the login-with-password button from the login purpose,
 * building a new immutable model on each call. Being internal, it is visible only inside this
 * module.
 */
package com.valmera.projectsea.one_login.ui.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_login.R

internal data class LoginWithPasswordButtonThemeModel(
    val font: FontBase,
    val iconLock: AssetFile.Image,
    val iconArrowForward: AssetFile.Image,
    @ColorRes val color: Int
) {

    companion object {
        /**
         * The else branch covers every purpose not listed, so a new OneLoginPurpose value falls
         * back to the K11 look instead of failing to compile.
         */
        fun getThemeModel(purpose: OneLoginPurpose) : LoginWithPasswordButtonThemeModel = when (purpose) {
            OneLoginPurpose.K11 -> LoginWithPasswordButtonThemeModel(
                font = Style1.heading4,
                iconLock = AssetFile.Image("K11oneapp_k11_login_password_large"),
                iconArrowForward = AssetFile.Image("K11oneapp_gen_forward"),
                color = R.color.common_neutral_6
            )
            // Only the lock icon differs from the K11 branch. It is the same image the AL style
            // uses for the forgot-password button.
            OneLoginPurpose.NWC -> LoginWithPasswordButtonThemeModel(
                font = Style1.heading4,
                iconLock = AssetFile.Image("K11oneapp_al_login_password_large"),
                iconArrowForward = AssetFile.Image("K11oneapp_gen_forward"),
                color = R.color.common_neutral_6
            )
            else -> LoginWithPasswordButtonThemeModel(
                font = Style1.heading4,
                iconLock = AssetFile.Image("K11oneapp_k11_login_password_large"),
                iconArrowForward = AssetFile.Image("K11oneapp_gen_forward"),
                color = R.color.common_neutral_6
            )
        }
    }
}
