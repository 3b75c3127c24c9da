/*
 * Rate-limits a LiveData on the main looper. The first source value goes out at once and opens a
 * window of delayMs. Values that arrive inside the window only overwrite one pending slot, which
 * flush emits when the window ends. Going inactive cancels the timer and emits any pending value
 * at once.
 */
package com.valmera.projectsea.base.utils.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Follows [source] but passes on at most one value per [delayMs]: the first value at once, then
 * the latest value seen during each following window.
 */
class ThrottledLiveData<T>(source: LiveData<T>, private val delayMs: Long) : MediatorLiveData<T>() {

    private val handler = Handler(Looper.getMainLooper())
    private var isWaiting = false
    private var hasPending = false
    private var pendingValue: T? = null

    private val flush = object : Runnable {
        override fun run() {
            if (hasPending) {
                hasPending = false
                @Suppress("UNCHECKED_CAST")
                value = pendingValue as T
                // Re-posting itself chains the windows. With delayMs 300 and values at 0, 100 and
                // 200 ms, 0 goes out at once and 200 at 300 ms. If nothing arrives by 600 ms,
                // isWaiting turns false.
                handler.postDelayed(this, delayMs)
            } else {
                isWaiting = false
            }
        }
    }

    init {
        addSource(source) { newValue ->
            if (isWaiting) {
                pendingValue = newValue
                hasPending = true
            } else {
                value = newValue
                isWaiting = true
                handler.postDelayed(flush, delayMs)
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        handler.removeCallbacks(flush)
        isWaiting = false
        if (hasPending) {
            hasPending = false
            @Suppress("UNCHECKED_CAST")
            value = pendingValue as T
        }
    }
}
