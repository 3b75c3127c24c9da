/*
 * Raises text by a fraction of the font's top metric, not by SuperscriptSpan's own shift, in both
 * measuring and drawing.
 */
package nwg.kdp.base.span

import android.text.TextPaint
import android.text.style.SuperscriptSpan
import androidx.annotation.FloatRange

class CustomSuperscriptSpan(
        @FloatRange(from = 0.1, to = 1.0)
        private val ratio: Float,
) : SuperscriptSpan() {
    override fun updateDrawState(tp: TextPaint) {
        // fontMetrics.top is negative, so top -40 with ratio 0.5 adds -20 and moves the baseline
        // 20 px up.
        tp.baselineShift += (tp.fontMetrics.top * ratio).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.baselineShift += (tp.fontMetrics.top * ratio).toInt()
    }
}
