/*
 * Snaps a horizontal RecyclerView so the chosen item's left edge meets the padded start, one item
 * per fling. findSnapView picks the item through findAlignedSnapView, and
 * calculateDistanceToFinalSnap turns it into an x offset. findTargetSnapPosition steps one item
 * from it on a fling. All measuring goes through one OrientationHelper, built lazily and kept in
 * horizontalHelper.
 */
package com.valmera.projectsea.base.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class AlignLeftPagerSnapHelper : PagerSnapHelper() {
    @JvmField
    var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
    ): IntArray {
        // Only the x offset is set and y stays 0, so snapping never scrolls vertically.
        val distance = distanceFromStart(targetView, getHorizontalHelper(layoutManager))
        return intArrayOf(distance, 0)
    }

    fun distanceFromStart(targetView: View, helper: OrientationHelper): Int {
        // Negative when the item is partly scrolled off the start; e.g. decorated start 40 with
        // padding 16 gives 24.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    fun findAlignedSnapView(
        layoutManager: LinearLayoutManager,
        helper: OrientationHelper,
    ): View? {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastPosition = layoutManager.itemCount - 1
        return if (firstVisiblePosition != RecyclerView.NO_POSITION) {
            var targetView = layoutManager.findViewByPosition(firstVisiblePosition)
            val helperEnd = helper.getDecoratedEnd(targetView)
            val helperMeasure = helper.getDecoratedMeasurement(targetView)
            // An end below half the width means more than half the item has left the start, e.g.
            // width 300 ending at 100, so the next item is chosen.
            if (helperEnd < helperMeasure / 2) {
                targetView = layoutManager.findViewByPosition(firstVisiblePosition + 1)
            } else if (lastVisiblePosition == lastPosition) {
                targetView = layoutManager.findViewByPosition(lastPosition)
            }
            targetView
        } else {
            null
        }
    }
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return findAlignedSnapView(
            layoutManager as LinearLayoutManager,
            getHorizontalHelper(layoutManager),
        )
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int,
    ): Int {
        val snappedView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val pos = layoutManager.getPosition(snappedView)
        // Negative velocity steps back one item, anything else (zero included) steps forward,
        // clamped to 0 through itemCount - 1.
        return if (velocityX < 0) {
            (pos - 1).coerceAtLeast(0)
        } else {
            (pos + 1).coerceAtMost(layoutManager.itemCount - 1)
        }
    }

    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Built from the first layout manager passed in and reused on every later call.
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }
}
