/*
 * Holds the default title and row colours, fonts and arrow icon for the property selector. The
 * adapter uses one default instance for all rows, and any value can be overridden through its
 * constructor argument.
 */
package com.valmera.projectsea.general.al.cardapp.propertyselector

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.general.R

class CardAppPropertySelectorThemeModel(
    @ColorRes
    val colorTitle: Int = R.color.common_neutral_6,
    val fontTitle: FontBase = Style1.heading3,
    @ColorRes
    val colorItemTitle: Int = R.color.k11_brown_4,
    val fontItemTitle: FontBase = Style1.subHeading,
    val iconArrow: AssetFile.Image = AssetFile.Image("K11oneapp_gen_collapse_grey")
)
