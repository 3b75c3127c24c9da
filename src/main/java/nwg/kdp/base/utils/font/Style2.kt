/*
 * Second data-class FontBase variant, shaped like Style1 but a separate type.
 */
package nwg.kdp.base.utils.font

import androidx.annotation.FontRes

data class Style2(
    @FontRes override val font: Int, override val textSize: Float
) : FontBase(font, textSize)
