package com.valmera.projectsea.base.ui.actionbar

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase

/**
 * Colors are resource ids, not ARGB values; colorBg has no default, so it must be passed, even as
 * null.
 */
data class OneAppActionBarThemeModel(
    val fontTitle: FontBase? = null,
    val iconLeft: AssetFile.Image? = null,
    val iconRight: AssetFile.Image? = null,
    val iconResTitle: AssetFile.Image? = null,
    @ColorRes val colorBg: Int?,
    @ColorRes val colorText: Int? = null,
    @ColorRes val colorTintComponent: Int? = null
)
