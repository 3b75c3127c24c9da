/*
 * Groups the colors, fonts, icons and backgrounds used by the register interest screen into one
 * value. The companion factory builds this value from fixed resource references.
 */
package com.valmera.projectsea.loginregister.al.registerform.interest.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.loginregister.R

/**
 * The color and drawable fields hold resource ids, not resolved colors or drawables, so a context
 * must resolve them before use. The two icons are asset images rather than resource ids.
 */
data class RegisterInterestTheme(
    @ColorRes val colorBg: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorContent: Int,
    @ColorRes val colorInterestItemText: Int,

    val fontTitle: FontBase,
    val fontContent: FontBase,
    val fontInterestItemText: FontBase,

    val iconPlaceHolder: AssetFile.Image,
    val iconInterestItemSelected: AssetFile.Image,

    @DrawableRes val selectedBg: Int,
    @DrawableRes val unSelectedBg: Int
) {
    companion object {
        /**
         * Builds every field from constant resources and assets; appStyle is never read, so each
         * call returns an equal theme whatever style is passed. Because this is a data class, two
         * results compare equal.
         */
        fun getThemeModel(appStyle: AppStyle): RegisterInterestTheme {
            return RegisterInterestTheme(
                colorBg = R.color.common_white_100,
                colorTitle = R.color.al_blue_6,
                colorContent = R.color.al_blue_6,
                colorInterestItemText = R.color.common_white_100,

                fontTitle = Style2.heading2,
                fontContent = Style1.body1,
                fontInterestItemText = Style2.heading4,

                iconPlaceHolder = Placeholder.al_72x72,
                iconInterestItemSelected = AssetFile.Image("K11oneapp_al_check_circle_white"),

                selectedBg = R.drawable.register_interest_gradien_selected,
                unSelectedBg = R.drawable.register_interest_gradient
            )
        }
    }
}
