/*
 * Changes PagerSnapHelper so a settling scroll lines the target item's leading edge up with the
 * start of the list's padded area instead of centring it. Only the snap distance is overridden, so
 * choosing the target view stays with PagerSnapHelper.
 */
package com.valmera.projectsea.base.helper

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class MultiItemPagerSnapHelper : PagerSnapHelper() {
    /**
     * Returns {dx, dy}. Any axis the layout manager cannot scroll gets 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            out[0] = distanceToStart(targetView, orientationHelper)
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            val orientationHelper = OrientationHelper.createVerticalHelper(layoutManager)
            out[1] = distanceToStart(targetView, orientationHelper)
        } else {
            out[1] = 0
        }
        return out
    }

    fun distanceToStart(targetView: View, orientationHelper: OrientationHelper): Int {
        // Example: with a start padding of 16 and the item's decorated start at 40, the result is
        // 24, so the list scrolls the item to 16.
        return orientationHelper.getDecoratedStart(targetView) - orientationHelper.startAfterPadding
    }
}
