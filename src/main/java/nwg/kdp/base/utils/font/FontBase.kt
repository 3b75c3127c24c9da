/*
 * Parcelable pairing of a font resource id with a text size.
 */
package nwg.kdp.base.utils.font

import android.os.Parcelable
import androidx.annotation.FontRes
import kotlinx.parcelize.Parcelize

@Parcelize
open class FontBase(
    @FontRes open val font: Int,
    open val textSize: Float,
) : Parcelable
