/*
 * Gathers the colors, fonts and icons used by the privileges filter bottom sheet into one
 * parcelable value, and a companion factory returns one fixed default set of them.
 */
package com.valmera.projectsea.privileges.al.filter.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.privileges.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALPrivilegesFilterBottomTheme(
    @ColorRes val colorBg: Int,
    val iconPlaceholder: AssetFile.Image,
    val iconClose: AssetFile.Image,
    val fontTitle: FontBase,
    val fontClearAll: FontBase,
    val fontSortingTitle: FontBase,
    val fontCatTitle: FontBase,
    val fontCatClear: FontBase,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorClearAll: Int,
    @ColorRes val colorSortingTitle: Int,
    @ColorRes val colorCatTitle: Int,
    @ColorRes val colorCatClear: Int,
    @ColorRes val colorBgSeeResultBtn: Int,
    val fontSeeResultBtn: FontBase,
    @ColorRes val colorSeeResultBtn: Int,
) : Parcelable {

    companion object {

        /**
         * Builds a new instance on each call from fixed resource ids and shared font styles. It
         * reads nothing at runtime, so a different look needs either the constructor directly or
         * copy() on this result.
         */
        fun getThemeModel() = ALPrivilegesFilterBottomTheme(
            colorBg = R.color.common_white_100,
            iconPlaceholder = Placeholder.al_72x72,
            iconClose = AssetFile.Image("K11oneapp_gen_close"),
            fontTitle = Style2.heading3,
            fontClearAll = Style1.buttonText,
            fontSortingTitle = Style2.subHeading,
            fontCatTitle = Style2.subHeading,
            fontCatClear = Style2.iconText,
            colorTitle = R.color.common_neutral_6,
            colorClearAll = R.color.al_brown_4,
            colorSortingTitle = R.color.al_brown_4,
            colorCatTitle = R.color.al_brown_4,
            colorCatClear = R.color.al_brown_4,
            colorBgSeeResultBtn = R.color.al_brown_4,
            fontSeeResultBtn = Style1.buttonText,
            colorSeeResultBtn = R.color.common_white_100,
        )
    }
}
