/*
 * Builds the parcelable style for a privilege list's see-all button, made of a font plus
 * background and text colour resource ids.
 */
package com.valmera.projectsea.home.al.home.privileges.theme

import android.os.Parcelable

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.home.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivilegeListTheme(
    val fonButtonSeeAll: FontBase,
    @ColorRes val colorButtonSeeAllBg: Int,
    @ColorRes val colorButtonSeeAllText: Int
) : Parcelable {

    companion object {

        /**
         * Ignores appStyle, so every call returns the same Style1 button font with al_brown_4
         * background and common_white_100 text.
         */
        fun getThemeModel(appStyle: AppStyle): PrivilegeListTheme {
            return PrivilegeListTheme(
                fonButtonSeeAll = Style1.buttonText,
                colorButtonSeeAllBg = R.color.al_brown_4,
                colorButtonSeeAllText = R.color.common_white_100
            )
        }
    }
}
