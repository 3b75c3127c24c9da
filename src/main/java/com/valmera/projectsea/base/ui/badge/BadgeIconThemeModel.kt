package com.valmera.projectsea.base.ui.badge

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile.Image
import com.valmera.projectsea.base.utils.style.font.FontBase

/**
 * colorDot tints the dot or count badge. Both colour fields hold resource ids, not colour ints.
 */
class BadgeIconThemeModel(
    val iconImage: Image? = null,
    val placeholder: Image? = null,
    @field:ColorRes val colorDot: Int,
    @field:ColorRes val colorDotText: Int,
    val fontDotText: FontBase,
) {
    // The form other screens call with: icon, placeholder, dot colour, dot text colour and font under
    // their own names (the font first so its JVM signature differs from the primary's).
    constructor(
        textStyle: FontBase, iconResId: Image? = null, placeHolder: Image? = null,
        @ColorRes backgroundColor: Int, @ColorRes textColor: Int,
    ) : this(iconResId, placeHolder, backgroundColor, textColor, textStyle)
}
