/*
 * Tracks a RecyclerView paged by a PagerSnapHelper. While the list moves, it turns the horizontal
 * offset into a page index plus a fraction of the page and reports them. When scrolling stops, it
 * asks the snap helper for the view that was snapped to and reports that view's adapter position,
 * but only when it differs from the last position reported.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapPagerScrollListener(private val snapHelper: PagerSnapHelper, private val listener: OnChangeListener) : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so the first idle state that finds a snapped view always reports it.
     */
    private var snapPosition = RecyclerView.NO_POSITION


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is checked, so dragging and settling never trigger onSnapped.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateSnapPosition(findSnapPosition(recyclerView))
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val adapter = recyclerView.adapter ?: return
        // A single item gets no progress reports.
        if (adapter.itemCount == 1) {
            return
        }

        val extent: Int = recyclerView.computeHorizontalScrollExtent()
        // The extent is 0 before layout, and returning here avoids dividing by zero below.
        if (extent == 0) {
            return
        }
        val offset: Int = recyclerView.computeHorizontalScrollOffset()
        // This assumes each page is one extent wide. For example, offset 1500 with extent 1000
        // gives position 1 and itemOffset 0.5.
        val itemOffset: Float = (offset % extent).toFloat() / extent
        val position: Int = offset / extent
        listener.onPercentageScrolled(position, itemOffset, offset)
    }

    private fun findSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        // With no snapped view this returns NO_POSITION, which updateSnapPosition reports if it
        // differs from the last position.
        val view = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        return layoutManager.getPosition(view)
    }

    private fun updateSnapPosition(newSnapPosition: Int) {
        if (snapPosition != newSnapPosition) {
            listener.onSnapped(newSnapPosition)
            snapPosition = newSnapPosition
        }
    }

    interface OnChangeListener {
        fun onSnapped(position: Int)
        fun onPercentageScrolled(currentPosition: Int, itemOffset: Float, totalOffset: Int)
    }

}
