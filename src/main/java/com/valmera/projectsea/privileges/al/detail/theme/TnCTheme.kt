/*
 * Bundles the look of the TnC view, a title font and colour plus a close icon image and its
 * background colour, and builds one fixed set of these values in its companion object.
 */
package com.valmera.projectsea.privileges.al.detail.theme

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.privileges.R

data class TnCTheme(
    val fontTitle: FontBase,
    @ColorRes val textColorTitle: Int,

    val closeIcon: AssetFile.Image,
    @ColorRes val colorcloseIconBgColor: Int,
) {

    companion object {
        /**
         * Builds a new instance on each call from fixed values: the heading3 font, colour
         * resources from this module's R class and the close image found by its asset name.
         */
        fun getThemeModel(): TnCTheme =
            TnCTheme(
                fontTitle = Style2.heading3,
                textColorTitle = R.color.common_neutral_6,

                closeIcon = AssetFile.Image("K11oneapp_al_close"),
                colorcloseIconBgColor = R.color.button_text

            )
    }
}
