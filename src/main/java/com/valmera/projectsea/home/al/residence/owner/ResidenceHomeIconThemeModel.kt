/*
 * Holds the default skeleton image, placeholder, font and color used to style home icon entries.
 * Each one can be overridden through the constructor.
 */
package com.valmera.projectsea.home.al.residence.owner

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

/**
 * colorHomeIcon holds a color resource id, not a resolved color value.
 */
class ResidenceHomeIconThemeModel(
    val skeleton: AssetFile.Image = AssetFile.Image("K11oneapp_gen_homeicon_placeholder"),
    val placeholder: AssetFile.Image = Placeholder.al_72x72,
    val fontHomeIcon: FontBase = Style1.iconText,
    @ColorRes val colorHomeIcon: Int = R.color.al_blue_6
)
