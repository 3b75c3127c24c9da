/*
 * Bundles the default colors, fonts and icons for the property section into one immutable value.
 * Each default comes from shared style helpers or app resources, so a caller can override any
 * single field with a named argument and keep the rest.
 */
package com.valmera.projectsea.home.al.home.property

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

data class HomeALPropertyThemeModel(
    val iconPlaceHolder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.AL),
    @ColorRes val colorBg: Int = R.color.common_white_100,
    @ColorRes val colorName: Int = R.color.common_neutral_4,
    val fontName: FontBase = Style1.body2,
    @ColorRes val colorAdd: Int = R.color.al_brown_3,
    val fontAdd: FontBase = Style2.body2Emphasis,
    val iconForward: AssetFile.Image = AssetFile.Image("K11oneapp_al_forward_light"),
    val iconAdd: AssetFile.Image = AssetFile.Image("K11oneapp_al_add_light"),
) {
  companion object {
    /**
     * The getter builds a new all-defaults instance on every read instead of returning a stored
     * one.
     */
    val theme: HomeALPropertyThemeModel
      get() = HomeALPropertyThemeModel()
  }
}
