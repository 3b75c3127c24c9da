/*
 * Bundles the colour resources, fonts and images for a registration success screen and builds one
 * fixed set of them through a companion getter. The data class only carries values, and callers
 * read its fields to style their views.
 */
package com.valmera.projectsea.loginregister.al.registerform.success.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.loginregister.R

data class RegisterSuccessALTheme(
    @ColorRes val colorBg: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorContent: Int,
    @ColorRes val colorEmail: Int,
    val fontTitle: FontBase,
    val fontContent: FontBase,
    val fontEmail: FontBase,
    val fontEmailHighLight: FontBase,
    val iconPlaceHolder: AssetFile.Image,
    val iconSuccess: AssetFile.Image
) {
    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new instance. The four colour
         * arguments fill background, title, content and email in declared order.
         */
        val themeModel
            get() = RegisterSuccessALTheme(
                R.color.common_white_100,
                R.color.al_blue_6,
                R.color.al_blue_5,
                R.color.al_blue_5,
                Style1.heading2,
                Style1.body1,
                Style1.body2,
                Style1.body1Emphasis,
                Placeholder.al_72x72,
                AssetFile.Image("K11oneapp_al_success_alternative")
            )
    }
}
