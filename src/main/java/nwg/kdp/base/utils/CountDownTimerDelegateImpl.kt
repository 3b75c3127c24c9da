/*
 * Counts down with an Android CountDownTimer ticking every 1000 ms and forwards each tick and the
 * finish to the attached callback. The callback is read at each tick, so ticks that arrive before
 * attach are dropped. ON_DESTROY cancels and clears the timer.
 */
package nwg.kdp.base.utils

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CountDownTimerDelegateImpl : CountDownTimerDelegate, LifecycleEventObserver {
    private var timer: CountDownTimer? = null
    private var callback: CountDownTimerCallback? = null

    override fun attach(lifecycleOwner: LifecycleOwner, callback: CountDownTimerCallback) {
        lifecycleOwner.lifecycle.addObserver(this)
        this.callback = callback
    }

    override fun cancelTimer() {
        timer?.cancel()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                timer?.cancel()
                // Cleared so that a later cancelTimer finds nothing to cancel.
                timer = null
            }

            else -> Unit
        }
    }

    override fun startTimer(countDownInMillis: Long) {
        // Stops any previous countdown so only one timer reports at a time.
        timer?.cancel()
        timer = object : CountDownTimer(countDownInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining milliseconds become a Duration; for example, 4000 becomes 4s.
                callback?.onCountDownTick(millisUntilFinished.toDuration(DurationUnit.MILLISECONDS))
            }

            override fun onFinish() {
                callback?.onCountDownEnd()
            }
        }.apply { start() }
    }

    companion object;
}
