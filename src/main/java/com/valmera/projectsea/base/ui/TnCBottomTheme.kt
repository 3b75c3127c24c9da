/*
 * Provides one fixed look for the terms sheet's header: getThemeModel pairs a neutral colour
 * resource and a heading font for the title with image assets for the close icon and its
 * placeholder.
 */
package com.valmera.projectsea.base.ui

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

/**
 * Look of the terms-and-conditions sheet (BaseTnCBottomFragment): its title and close icon. The
 * color is a resource id.
 */
data class TnCBottomTheme(
    @ColorRes val textColorTitle: Int,
    val fontTitle: FontBase,
    val closeIcon: AssetFile.Image,
    val placeHolder: AssetFile.Image
) {
    companion object {
        /**
         * Each call builds a new instance with the same values, so two results compare equal as
         * data class values.
         */
        fun getThemeModel(): TnCBottomTheme = TnCBottomTheme(
            textColorTitle = R.color.common_neutral_6,
            fontTitle = Style1.heading3,
            closeIcon = AssetFile.Image("K11oneapp_gen_close"),
            placeHolder = Placeholder.al_72x72
        )
    }
}
