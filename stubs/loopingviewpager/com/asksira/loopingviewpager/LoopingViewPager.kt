// Stand-in for asksira's LoopingViewPager (not served by Maven Central): a ViewPager that, with a
// looping LoopingPagerAdapter, starts on item 0 (pager position 1) and, once a swipe settles on a
// copy at either end, jumps without animation to the real item. The indicator hears the item index
// and the swipe's progress.
package com.asksira.loopingviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var onIndicatorProgress: ((selectingPosition: Int, progress: Float) -> Unit)? = null

    /** Number of dots an indicator shows: the adapter's real items. */
    val indicatorCount: Int
        get() = (adapter as? LoopingPagerAdapter<*>)?.listCount ?: (adapter?.count ?: 0)

    init {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val looping = adapter as? LoopingPagerAdapter<*>
                val count = indicatorCount
                if (count == 0) return
                val index = if (looping?.isLooping == true) looping.getListPosition(position) else position
                onIndicatorProgress?.invoke(index.coerceIn(0, count - 1), positionOffset)
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) jumpFromCopy()
            }
        })
    }

    fun setOnIndicatorProgress(callback: (selectingPosition: Int, progress: Float) -> Unit) {
        onIndicatorProgress = callback
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if ((adapter as? LoopingPagerAdapter<*>)?.isLooping == true) setCurrentItem(1, false)
    }

    private fun jumpFromCopy() {
        val looping = adapter as? LoopingPagerAdapter<*> ?: return
        if (!looping.isLooping) return
        when (currentItem) {
            0 -> setCurrentItem(looping.listCount, false)
            looping.listCount + 1 -> setCurrentItem(1, false)
        }
    }
}
