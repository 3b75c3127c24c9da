/*
 * Holds the AL home colour resources: a wheat top bar, a blue content background, and the top menu
 * theme chosen for AppStyle.AL.
 */
package com.valmera.projectsea.home.al.home

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel

class HomeALThemeModel(@ColorRes val colorTopBarBg: Int = R.color.al_wheat_4, @ColorRes val colorContentBg: Int = R.color.al_blue_2, homeTopMenuTheme: HomeTopMenuThemeModel = HomeTopMenuThemeModel.getTheme(AppStyle.AL)) {
    val homeTopMenuTheme = homeTopMenuTheme
}
