/*
 * Holds the owner screen's top-bar and background colour resource IDs plus its top-menu theme.
 * Every field is defaulted, so it can be built with no arguments.
 */
package com.valmera.projectsea.home.al.nework.owner

import androidx.annotation.ColorRes
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel

class NeworkOwnerALThemeModel(
    @ColorRes val colorTopBarBg: Int = R.color.al_koho,
    @ColorRes val colorBg: Int = R.color.al_blue_2,
    // home top menu
    val homeTopMenuTheme:  HomeTopMenuThemeModel = HomeTopMenuThemeModel.getALNeworkTheme()
)
