package com.valmera.projectsea.home.memberclub.card

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.ranges.coerceAtMost

/**
 * Horizontal layout manager that scales and fades children by their distance from the center.
 */
class MemberCardLayoutManager(
    context: Context,
    /**
     * Beyond [0, halfLayoutWidth * minScaleDistanceFactor], set view scale to minScale
     */
    val minScaleDistanceFactor : Float = 2f,
    /**
     * When set to default 0.3f, view scale will range in [1 - 0.7]
     */
    val scaleDownBy : Float = 0.3f) : LinearLayoutManager(context, HORIZONTAL, false) {

    fun scaleChildren() {
        // center position
        val mid = width / 2f // center of screen
        val scaleRangeEnd =
            mid * minScaleDistanceFactor // range from [0, mid * minScaleDistanceFactor] for scaling

        val childCount = childCount
        for (i in 0 until childCount) {
            // A null child ends the pass, so the later children keep their old scale and alpha.
            val child = getChildAt(i) ?: return
            val childMid = (child.left + child.right) / 2f
            val d = Math.abs(childMid - mid) // distance of child position to center position
            // scaleRatio ranges from [0, 1]
            val scaleRatio = (d / scaleRangeEnd).coerceAtMost(
                1f
            ) // set to max value of 1 (beyond it's already minScale)
            // Example: width 1080 gives mid 540 and range 1080. A child centred at 1080 gives d
            // 540, ratio 0.5, scale 0.85 and alpha 0.5.
            val scale = 1f - scaleDownBy * scaleRatio
            // The 0.7 here is fixed and does not follow scaleDownBy.
            if (scale <= 0.7f) child.alpha = 0f else child.alpha =
                1f - (1f - scale) / (1f - 0.7f) // alpha goes from 0 at scale 0.7 to 1 at scale 1
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    // scaleChildren on layout
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Rescales after every layout pass, so freshly laid-out cards show the right scale before
        // any scroll happens.
        scaleChildren()
    }

    // scaleChildren on horizontal scroll
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val didScroll = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) {
            scaleChildren()
        }
        return didScroll
    }
}
