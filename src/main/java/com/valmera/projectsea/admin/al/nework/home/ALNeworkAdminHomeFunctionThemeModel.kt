/*
 * Groups the fonts, color resource ids and icon placeholder that style a function row. Every field
 * has a default, so the adapter's no-argument construction gives the standard look.
 */
package com.valmera.projectsea.admin.al.nework.home

import androidx.annotation.ColorRes
import com.valmera.projectsea.admin.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class ALNeworkAdminHomeFunctionThemeModel(
    val fontTitle: FontBase = Style1.body1Emphasis,
    @ColorRes val colorTitle: Int = R.color.common_neutral_6,

    val fontSubTitle: FontBase = Style2.body2,
    @ColorRes val colorSubTitle: Int = R.color.common_neutral_4,

    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.AL)

) {
}
