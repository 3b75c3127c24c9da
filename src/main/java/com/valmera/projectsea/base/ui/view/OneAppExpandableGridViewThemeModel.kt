/*
 * Groups drawable, color and font resources plus an image asset, which the grid view binds to its
 * layout and passes to each item view holder.
 */
package com.valmera.projectsea.base.ui.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase

class OneAppExpandableGridViewThemeModel(
    @DrawableRes val gradient: Int,
    val buttonFont: FontBase,
    @ColorRes val buttonColor: Int,
    @DrawableRes
    val itemBg: Int,
    val itemTextFont: FontBase,
    @ColorRes val itemTextColor: Int,
    val itemPlaceHolder: AssetFile.Image,
)
