/*
 * Top-level shortcuts that read resources through the application returned by koinGetApplication,
 * so callers need no Context of their own.
 */
package nwg.kdp.base.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Looks the name up only among "id" resources of the app's own package, and returns 0 when none
 * matches.
 */
fun getResId(identifier: String): Int {
    return koinGetApplication().resources.getIdentifier(identifier, "id", koinGetApplication().packageName)
}

fun getResString(resId: Int): String {
    return koinGetApplication().resources.getString(resId)
}

/**
 * The result is a packed ARGB int; getResColorHexString masks off its alpha.
 */
fun getResColor(resId: Int): Int {
    return ContextCompat.getColor(koinGetApplication(), resId)
}

/*convert to HexString: #rrggbb, ignore alpha*/
fun getResColorHexString(resId: Int): String =
    "#" + Integer.toHexString(getResColor(resId) and 0xffffff/*ignore alpha*/).padStart(6, '0')

/**
 * The returned value is already scaled to pixels for the current display, as a Float.
 */
fun getResDimension(resId: Int): Float {
    return koinGetApplication().resources.getDimension(resId)
}

fun getResInteger(resId: Int): Int {
    return koinGetApplication().resources.getInteger(resId)
}

/**
 * Returns null if the drawable cannot be loaded.
 */
fun getResDrawable(resId: Int): Drawable? {
    return ContextCompat.getDrawable(koinGetApplication(), resId)
}

/**
 * Falls back to Typeface.DEFAULT when getFont returns null, so callers always receive a typeface.
 */
fun getResTypeface(resId: Int): Typeface {
    return ResourcesCompat.getFont(koinGetApplication(), resId) ?: Typeface.DEFAULT
}
