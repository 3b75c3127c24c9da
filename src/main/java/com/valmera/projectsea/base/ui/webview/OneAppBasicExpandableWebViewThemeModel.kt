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
) {
    // The form other screens call with: the overlay, arrow font and colour under their own names (the
    // font first so its JVM signature differs from the primary's).
    constructor(arrowTextStyle: FontBase, @DrawableRes rightDrawable: Int, @ColorRes arrowTextColor: Int) :
        this(rightDrawable, arrowTextStyle, arrowTextColor)
}
