/*
 * Data-class FontBase variant giving equals, hashCode and copy over both fields.
 */
package nwg.kdp.base.utils.font

import androidx.annotation.FontRes

data class Style1(
    @FontRes override val font: Int, override val textSize: Float
) : FontBase(font, textSize)
