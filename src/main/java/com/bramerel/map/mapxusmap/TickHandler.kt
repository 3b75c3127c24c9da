package com.bramerel.map.mapxusmap

import android.os.Handler
import android.os.Looper

/*
    Main-thread Handler that sends numbered empty messages after a delay:
        - a message still pending is removed when a newer one is scheduled within the delay
        - callers schedule messages without keeping a reference to them
 */
internal class TickHandler(callback: Handler.Callback?) : Handler(Looper.getMainLooper(), callback) {
    companion object {
        private val TAG = TickHandler::class.java.simpleName
        private const val LONG_DELAY_MS = 500L
        private const val SHORT_DELAY_MS = 100L
    }
    private var decrementCounter = 1
    private var lastDecrementMillis = 0L
    private var incrementCounter = 1
    private var lastIncrementMillis = 0L

    fun scheduleDecrement() {
        val nowMillis = System.currentTimeMillis()
        // A message sent less than 500 ms ago may still be queued. It is removed so that only the
        // newest one in a burst fires.
        if (nowMillis - lastDecrementMillis < LONG_DELAY_MS) {
            removeMessages(decrementCounter)
        }
        // This resets to 1 before --decrementCounter could overflow. Decrement messages therefore
        // use 0, -1, -2 and so on, while increment messages use 2, 3, 4 and so on. Because the two
        // sequences never share a code, removeMessages on one never cancels the other.
        if (decrementCounter <= Int.MIN_VALUE + 2) {
            decrementCounter = 1
        }
        sendEmptyMessageDelayed(--decrementCounter, LONG_DELAY_MS)
        lastDecrementMillis = nowMillis
    }
    fun scheduleIncrement() {
        val nowMillis = System.currentTimeMillis()
        if (nowMillis - lastIncrementMillis < SHORT_DELAY_MS) {
            removeMessages(incrementCounter)
        }
        // This resets before ++incrementCounter could overflow, so increment codes stay at 2 or
        // above.
        if (incrementCounter >= Int.MAX_VALUE - 2) {
            incrementCounter = 1
        }
        sendEmptyMessageDelayed(++incrementCounter, SHORT_DELAY_MS)
        lastIncrementMillis = nowMillis
    }
}
