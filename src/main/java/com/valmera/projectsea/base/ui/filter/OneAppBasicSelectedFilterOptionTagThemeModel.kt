/*
 * Picks the font and color resource IDs for a selected-filter tag from the app style, and only the
 * KDP style has a theme.
 */
package com.valmera.projectsea.base.ui.filter

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2

data class OneAppBasicSelectedFilterOptionTagThemeModel(
    val filterNameFont: FontBase,
    @ColorRes val filterNameColor: Int,
    @ColorRes val backgroundColor: Int
) {
    companion object{
        fun getThemeModel(appStyle: AppStyle) : OneAppBasicSelectedFilterOptionTagThemeModel{
            // Any style other than KDP falls to the else branch and throws a plain Exception, so a
            // caller must pass KDP or catch it.
            return when(appStyle){
                AppStyle.KDP -> OneAppBasicSelectedFilterOptionTagThemeModel(
                    filterNameFont = Style2.body2,
                    filterNameColor = R.color.kdp_gold_3,
                    backgroundColor = R.color.kdp_light_3
                )
                else -> throw Exception("not implement yet")
            }
        }
    }
}
