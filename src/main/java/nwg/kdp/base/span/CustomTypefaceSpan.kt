/*
 * Applies a given Typeface object to spanned text when it is measured and when it is drawn. It
 * fakes bold or italic when the paint's previous typeface had that style and the new one lacks it.
 */
package nwg.kdp.base.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
        private val typeface: Typeface,
        family: String = "",
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    private fun applyTypeface(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // Keeps the style bits the old typeface had and tf lacks; for example, an old BOLD_ITALIC
        // with tf ITALIC leaves BOLD, so fake bold is turned on.
        val fake = oldStyle and (tf.style).inv()
        if ((fake and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }
        if ((fake and Typeface.ITALIC) != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
