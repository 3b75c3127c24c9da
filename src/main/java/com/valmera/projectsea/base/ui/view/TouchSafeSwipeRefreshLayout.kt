/*
 * A pull-to-refresh layout that remembers where each touch starts. Once a move drifts sideways
 * past the touch slop, it stops intercepting for the rest of that gesture, leaving it to the
 * child. In all other cases it uses the normal refresh intercept logic.
 */
package com.valmera.projectsea.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TouchSafeSwipeRefreshLayout : SwipeRefreshLayout {

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

  private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
  private var downX = 0f

  private var isDragging = false

  // Stops intercepting once a horizontal drag beyond the touch slop is detected
  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    // Matches on event.action, so events that carry pointer-index bits skip both cases and go
    // straight to super.
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = event.x
        // Resets per gesture so one sideways drag doesn't block the next gesture.
        isDragging = false
      }

      MotionEvent.ACTION_MOVE -> {
        val xDiff = Math.abs(event.x - downX)
        // Example: slop 16, down at x 100, move to 120 gives xDiff 20, so interception stops. It
        // stays off even if the finger comes back.
        if (isDragging || xDiff > touchSlop){
          isDragging = true
          return false
        }
      }
      
    }
    return super.onInterceptTouchEvent(event)
  }
}
