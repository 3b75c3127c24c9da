/*
 * Holds the styling for the filter action bar: fonts, the left and title icons, and color resource
 * IDs. Only colorBg must be given, and colorTextRight is a var, so it can be changed after
 * construction.
 */
package com.valmera.projectsea.base.ui.filter

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

data class FilterActionBarThemeModel(
    val fontTitle: FontBase? = null,
    val fontRight: FontBase? = Style1.buttonText,
    val iconLeft: AssetFile.Image? = null,
    val iconResTitle: AssetFile.Image? = null,
    @ColorRes val colorBg: Int,
    @ColorRes val colorText: Int? = null,
    @ColorRes var colorTextRight: Int? = null,
    @ColorRes val colorTintComponent: Int? = null
)
