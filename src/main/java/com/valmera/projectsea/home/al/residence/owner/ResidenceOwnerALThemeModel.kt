/*
 * Holds color resource ids for the top bar and background, and a top-menu theme. Without an
 * argument, the theme comes from HomeTopMenuThemeModel.getALResidenceTheme(), evaluated anew for
 * each instance.
 */
package com.valmera.projectsea.home.al.residence.owner

import androidx.annotation.ColorRes
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel

class ResidenceOwnerALThemeModel(
    @ColorRes val colorTopBarBg: Int = R.color.al_wheat_4,
    @ColorRes val colorBg: Int = R.color.al_blue_2,
    val homeTopMenuTheme: HomeTopMenuThemeModel = HomeTopMenuThemeModel.getALResidenceTheme(),
)
