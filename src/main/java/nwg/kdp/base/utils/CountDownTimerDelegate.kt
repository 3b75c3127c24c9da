/*
 * Ties a countdown to a lifecycle owner; cancelling does nothing unless overridden.
 */
package nwg.kdp.base.utils

import androidx.lifecycle.LifecycleOwner

interface CountDownTimerDelegate {
    fun attach(lifecycleOwner: LifecycleOwner, callback: CountDownTimerCallback)

    fun startTimer(countDownInMillis: Long)

    fun cancelTimer() = Unit
}
