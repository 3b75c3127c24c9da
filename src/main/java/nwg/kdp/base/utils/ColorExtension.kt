/*
 * Parses colour strings, reordering nine-character "#RRGGBBAA" input into the "#AARRGGBB" form
 * that Color.parseColor reads and passing any other format to it unchanged. The Context overload
 * wraps that parsing and falls back to a colour resource when parsing fails.
 */
package nwg.kdp.base.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun parseRGBAColor(colorString: String): Int = if (colorString.startsWith("#") && colorString.length == 9) {
    // Moves the trailing alpha to the front. For example, "#11223344" becomes "44" + "11223344",
    // which is "#4411223344" before the take(9) below.
    val argb = colorString.substring(7, 9) + colorString.removePrefix("#")
    Color.parseColor("#$argb".take(9)) // Ensure it's not more than 9 characters
} else {
    Color.parseColor(colorString)
}

@ColorInt
fun parseRGBAColor(context: Context, colorString: String, @ColorRes fallbackColorRes: Int): Int = kotlin.runCatching {
    parseRGBAColor(colorString)
}.getOrElse {
    ContextCompat.getColor(context, fallbackColorRes)
}
