// Stand-in for asksira's CustomShapePagerIndicator (com.asksira.loopingviewpager.indicator, not
// served by Maven Central): a row of dots made by the unselected-view delegate, with the view made by
// the highlighter delegate laid over the current dot and slid toward the next one as a swipe goes.
package com.asksira.loopingviewpager.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

class CustomShapePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var highlighterViewDelegate: (() -> View)? = null
    private var unselectedViewDelegate: (() -> View)? = null
    private val dots = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private var highlighter: View? = null
    private var position = 0
    private var progress = 0f

    init {
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
    }

    fun setHighlighterViewDelegate(delegate: () -> View) {
        highlighterViewDelegate = delegate
    }

    fun setUnselectedViewDelegate(delegate: () -> View) {
        unselectedViewDelegate = delegate
    }

    /** Rebuilds the row: one dot per item and one highlighter. */
    fun updateIndicatorCounts(count: Int) {
        dots.removeAllViews()
        highlighter?.let { removeView(it) }
        highlighter = null
        val unselected = unselectedViewDelegate ?: return
        repeat(count) { dots.addView(unselected()) }
        highlighterViewDelegate?.let { make ->
            highlighter = make().also { view ->
                val lp = (view.layoutParams as? LayoutParams) ?: LayoutParams(view.layoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                lp.gravity = Gravity.CENTER_VERTICAL
                addView(view, lp)
            }
        }
        position = position.coerceIn(0, (count - 1).coerceAtLeast(0))
        progress = 0f
        post { placeHighlighter() }
    }

    fun onPageScrolled(position: Int, progress: Float) {
        this.position = position
        this.progress = progress
        placeHighlighter()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeHighlighter()
    }

    private fun placeHighlighter() {
        val view = highlighter ?: return
        val current = dots.getChildAt(position) ?: return
        // Past the last dot the swipe wraps to the first one.
        val next = dots.getChildAt(position + 1) ?: dots.getChildAt(0) ?: current
        fun centre(dot: View) = dots.left + dot.left + dot.width / 2f
        val x = centre(current) + (centre(next) - centre(current)) * progress
        view.translationX = x - view.width / 2f - view.left
    }
}
