/*
 * A click listener that drops taps arriving 500 ms or less after the previous tap. Subclasses put
 * their handler in onSingleClick.
 */
package com.valmera.projectsea.base.general

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = SystemClock.uptimeMillis()
        val elapsedTime = currentTime - lastClickTime
        // The time is stored even for dropped taps. With taps at 1000, 1300 and 1700 ms, only the
        // first passes, because each later gap is under 500.
        lastClickTime = currentTime
        // A gap of exactly 500 ms is also dropped.
        if (elapsedTime <= CLICK_TIME_INTERVAL) return

        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View?)

    companion object {
        private const val CLICK_TIME_INTERVAL: Long = 500
    }
}
