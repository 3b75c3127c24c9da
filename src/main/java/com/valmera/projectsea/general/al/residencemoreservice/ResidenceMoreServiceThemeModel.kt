/*
 * Groups default styling values, a placeholder image, an icon font style and a colour resource id,
 * any of which a caller can override through the constructor.
 */
package com.valmera.projectsea.general.al.residencemoreservice

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.general.R

class ResidenceMoreServiceThemeModel (
    val placeholder: AssetFile.Image = Placeholder.al_72x72,
    val fontHomeIcon: FontBase = Style1.iconText,
    @ColorRes val colorHomeIcon: Int = R.color.al_blue_6,
)
