/*
 * Groups fonts, color resource IDs and a button theme, each with a preset default, so callers
 * override only the fields that differ.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication.landing

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.buyer.R

/**
 * Color fields hold resource IDs, not color values, so they must be resolved through resources
 * before use; the button theme defaults to the AL style.
 */
class OneClickApplicationLandingTheme(
    val fontItemTitle: FontBase = Style1.body1,
    val fontItemDesc: FontBase = Style1.body2,
    @ColorRes val colorSelectedItemTitle: Int = R.color.al_blue_6,
    @ColorRes val colorUnSelectedItemTitle: Int = R.color.al_blue_5,
    @ColorRes val colorItemDesc: Int = R.color.al_blue_5,
    val oneAppButtonThemeModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(
        AppStyle.AL),
)
