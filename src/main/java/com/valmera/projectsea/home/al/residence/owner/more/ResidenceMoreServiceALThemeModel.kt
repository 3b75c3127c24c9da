/*
 * Holds one background color resource id, defaulting to the common white color.
 */
package com.valmera.projectsea.home.al.residence.owner.more

import androidx.annotation.ColorRes
import com.valmera.projectsea.general.R

class ResidenceMoreServiceALThemeModel(
    @ColorRes val colorBg: Int = R.color.common_white_100
)
