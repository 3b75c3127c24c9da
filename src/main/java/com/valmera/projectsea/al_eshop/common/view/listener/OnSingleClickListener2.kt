package com.valmera.projectsea.al_eshop.common.view.listener

import android.os.SystemClock
import android.view.View

/**
 * Lets only one click through in any 600 ms window, so rapid repeated taps run onSingleClick once.
 */
abstract class OnSingleClickListener2 : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View) {
        // uptimeMillis is used because it never jumps back when the wall clock changes.
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // clicks within 600ms of the last accepted click are ignored as double or more clicks
        if (elapsedTime <= 600) return
        lastClickTime = currentClickTime
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View?)

    companion object
}
