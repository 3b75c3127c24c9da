/*
 * Holds the styling defaults for home icons (skeleton and placeholder images, label font and
 * color), each of which can be overridden through the constructor.
 */
package com.valmera.projectsea.home.al.nework.owner

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

/**
 * colorHomeIcon is a resource ID, not a resolved color.
 */
class NeworkHomeIconThemeModel(
    val skeleton: AssetFile.Image = AssetFile.Image("K11oneapp_gen_homeicon_placeholder"),
    val placeholder: AssetFile.Image = Placeholder.al_72x72,
    val fontHomeIcon: FontBase = Style1.iconText,
    @ColorRes val colorHomeIcon: Int = R.color.al_blue_6
)
