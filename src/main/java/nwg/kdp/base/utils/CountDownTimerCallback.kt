/*
 * Receives each remaining-time tick and the end of a countdown.
 */
package nwg.kdp.base.utils

import kotlin.time.Duration

interface CountDownTimerCallback {
    fun onCountDownTick(remainingDuration: Duration)
    fun onCountDownEnd()
}
