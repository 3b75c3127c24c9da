package com.valmera.projectsea.base.ui.webview

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.utils.style.font.FontBase

/**
 * Colour and drawable fields are resource IDs, not resolved values.
 */
data class OneAppBasicExpandableWebViewThemeModel(
    @DrawableRes val gradient: Int,
    val buttonFont: FontBase,
    @ColorRes val buttonColor: Int
)
