/*
 * Bundles the title font, title colour and two icons used to style a property info row. Every
 * field has a default, so the no-argument instance the adapter creates gives the standard look.
 */
package com.valmera.projectsea.general.al.propertyinfo.main.ui

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.general.R

data class ALPropertyInfoItemThemeModel(
    val fontItemTitle: FontBase = Style1.body1Emphasis,
    @ColorRes val colorItemTitle: Int = R.color.al_blue_6,
    val iconCollapse: AssetFile.Image = AssetFile.Image("K11oneapp_al_collapse_brown"),
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.AL),
)
