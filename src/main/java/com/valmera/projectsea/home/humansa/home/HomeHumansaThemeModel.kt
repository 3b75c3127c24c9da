/*
 * Default colour resources and top-menu theme for the Humansa home screen; the fragment creates it
 * with its defaults and binds it as the layout's theme.
 */
package com.valmera.projectsea.home.humansa.home

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel

class HomeHumansaThemeModel constructor(
    @ColorRes val colorTopBarBg: Int = R.color.humansa_olive_3,
    @ColorRes val colorContentBg: Int = R.color.common_white_100,
    val homeTopMenuTheme: HomeTopMenuThemeModel = HomeTopMenuThemeModel.getTheme(AppStyle.HUMANSA)
)
