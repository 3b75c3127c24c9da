/*
 * Interpolates Long values for property animators.
 */
package nwg.kdp.base.animation

import android.animation.TypeEvaluator

class LongEvaluator : TypeEvaluator<Long> {
    /**
     * Interpolates in float, then truncates toward zero. A fraction of 1 returns endValue exactly,
     * avoiding float rounding. For example, 0.5 from 10 to 20 gives 15.
     */
    override fun evaluate(fraction: Float, startValue: Long, endValue: Long): Long {
        return if (fraction != 1F) {
            val startLong: Long = startValue
            val endLong: Long = endValue
            (startLong + (fraction * ((endLong - startLong).toFloat()))).toLong()
        } else endValue

    }
}
