/*
 * Computes the remaining scroll, per axis, that PagerSnapHelper applies to bring the target view
 * to rest; any axis the layout manager cannot scroll gets zero.
 */
package com.valmera.projectsea.base.helper

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom implementation of [PagerSnapHelper] that snaps the target item's start edge
 * to the start of the padded area of the layout.
 */
class SingleItemPagerSnapHelper : PagerSnapHelper() {
    /**
     * Item decorations count toward the start, and a start of 120 with 16 padding gives 104, so
     * the list scrolls 104 pixels forward.
     */
    private fun distanceFromStart(targetView: View, helper: OrientationHelper): Int =
        helper.getDecoratedStart(targetView) - helper.startAfterPadding

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
    ): IntArray? {
        // Index 0 holds the horizontal distance and index 1 the vertical one, the order SnapHelper
        // reads.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceFromStart(
                targetView,
                OrientationHelper.createHorizontalHelper(layoutManager)
            )
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceFromStart(
                targetView,
                OrientationHelper.createVerticalHelper(layoutManager)
            )
        } else {
            out[1] = 0
        }
        return out
    }
}
