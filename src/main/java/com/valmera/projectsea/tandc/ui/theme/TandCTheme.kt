/*
 * Wraps one background colour resource, and getThemeModel returns a theme set to the common white
 * colour.
 */
package com.valmera.projectsea.tandc.ui.theme

import androidx.annotation.ColorRes

import com.valmera.projectsea.tandc.R

data class TandCTheme(
    @ColorRes val colorBg: Int
) {
    companion object {

        fun getThemeModel(): TandCTheme {
            return TandCTheme(
                colorBg = R.color.common_white_100,
            )
        }
    }
}
