/*
 * Snaps a horizontal scroll view to fixed-width items. init stores the item count and width, then
 * makes the view its own touch listener, with a GestureDetector that calls back into onFling. When
 * the finger lifts, onTouch moves currentItem by one if the drag was longer than a tenth of
 * itemWidth. onFling moves it on long, fast swipes unless snapDisabled is set. Both paths keep
 * currentItem within 0 to itemCount - 1 and then scroll to currentItem times itemWidth.
 */
package com.valmera.projectsea.common.view.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView

import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.view.listener.SafeOnGestureListener

class SnappingHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr),
    View.OnTouchListener, SafeOnGestureListener {
    private var gestureDetector: GestureDetector? = null

    private var scrollOffset = 0
    private var itemCount = 0
    var currentItem = 0
    var itemWidth = 0

    private var touchStartX = 0f
    /**
     * True until the first ACTION_MOVE of a gesture records touchStartX. ACTION_UP resets it so
     * that the next gesture records a fresh start.
     */
    private var touchStartPending = true
    private var lastTouchX = 0f

    /**
     * Defaults to true, so onFling does nothing until a caller sets this to false. The
     * release-based snapping in onTouch ignores this flag.
     */
    var snapDisabled = true

    fun init(
        context: Context, maxItem: Int, itemWidth: Int
    ) {
        itemCount = maxItem
        this.itemWidth = itemWidth
        gestureDetector = GestureDetector(context, this)
        this.setOnTouchListener(this)
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
        return
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float
    ): Boolean {
        return false
    }

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float
    ): Boolean {
        var flag = false
        if (snapDisabled) {
            return false
        }
        if (e1 == null || e2 == null) {
            return false
        }

        val from = e1.x
        val to = e2.x
        // Positive when the finger moved left, which advances to the next item. Either direction
        // also needs more than 300 px of travel and a speed above 300 px per second.
        val distanceX = from - to
        if (distanceX > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            if (currentItem < itemCount - 1) {
                currentItem++
            }
            flag = true
        } else if (distanceX < -SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            if (currentItem > 0) {
                currentItem--
            }
            flag = true
        }
        // Runs even when no swipe qualified, which re-aligns the current item. Only a qualifying
        // swipe returns true.
        scrollOffset = currentItem * itemWidth
        this.smoothScrollTo(scrollOffset, 0)
        return flag
    }

    override fun onLongPress(e: MotionEvent?) {
        return
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) {
            return true
        }
        if (gestureDetector != null && gestureDetector?.onTouchEvent(event) == true) {
            return true
        }
        var res: Boolean? = gestureDetector?.onTouchEvent(event)

        // Uses raw screen coordinates, so the view's own scrolling during the drag does not shift
        // the comparison with touchStartX.
        val x = event.rawX.toInt()
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                touchStartPending = true
                lastTouchX = x.toFloat()
                // Integer division: with itemWidth 1000 this is 100, so a drag that starts at 500
                // and is released at 350 moves one item forward.
                val swipeOffsetForPage = itemWidth / SWIPE_PAGE_ON_FACTOR
                if (touchStartX - x > swipeOffsetForPage) {
                    if (currentItem < itemCount - 1) {
                        currentItem++
                    }
                } else if (x - touchStartX > swipeOffsetForPage) {
                    if (currentItem > 0) {
                        currentItem--
                    }
                }
                DIYDebug.log("ActiveItem: $currentItem")
                scrollOffset = currentItem * itemWidth
                this.smoothScrollTo(scrollOffset, 0)
                // Returning true consumes the release, so the scroll view's own fling handling
                // does not run after the snap scroll.
                res = true
            }

            MotionEvent.ACTION_MOVE -> if (touchStartPending) {
                touchStartX = x.toFloat()
                touchStartPending = false
            }
        }

        return res ?: false
    }

    companion object {
        const val SWIPE_MIN_DISTANCE = 300
        const val SWIPE_THRESHOLD_VELOCITY = 300

        const val SWIPE_PAGE_ON_FACTOR = 10
    }
}
