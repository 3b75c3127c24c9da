package com.valmera.projectsea.base.ui.actionbar

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

/**
 * colorBg has no default and goes through ContextCompat.getColor when the theme is set, so it must
 * be a color resource id.
 */
@StabilityInferred(parameters = 0)
data class OneAppTextBtnActionBarThemeModel(
    val fontTitle: FontBase? = null,
    val fontRight: FontBase? = Style1.buttonText,
    val iconLeft: AssetFile.Image? = null,
    var iconResTitle: AssetFile.Image? = null,
    @ColorRes val colorBg: Int,
    @ColorRes val colorText: Int? = null,
    @ColorRes var colorTextRight: Int? = null,
    @ColorRes val colorTintComponent: Int? = null,
)
