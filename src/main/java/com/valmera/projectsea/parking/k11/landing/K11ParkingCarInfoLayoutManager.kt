/*
 * Lays items out in a horizontal row and, after every layout pass and every horizontal scroll,
 * shrinks and fades each attached child by how far its centre is from the centre of the
 * RecyclerView.
 */
package com.valmera.projectsea.parking.k11.landing

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.utils.dpToPxFloat

import kotlin.math.abs

class K11ParkingCarInfoLayoutManager(
    context: Context,
    private val minScaleDistanceFactor: Float = 2.0f,
    private val scaleDownBy: Float = 0.3f
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        applyScaleEffect()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == RecyclerView.HORIZONTAL) {
            applyScaleEffect()
        }
        return scrolled
    }

    private fun applyScaleEffect() {
        // Example with width 1000 and the default factors: midpoint 500, scaleDownDistance 1000,
        // so a child centred at 750 gets degree 0.25, scale 0.925 and alpha 0.7.
        val paddingMidpoint = width / 2f
        val scaleDownDistance = minScaleDistanceFactor * paddingMidpoint

        for (i in 0 until childCount) {
            // A null child ends the whole pass, so any later children keep their previous scale.
            val child = getChildAt(i) ?: return
            val childMidpoint = (child.left + child.right) / 2f

            // The capped degree limits the shrink to scaleDownBy, giving a smallest scale of 0.7
            // with the defaults.
            val scaleDegree = (abs(childMidpoint - paddingMidpoint) / scaleDownDistance).coerceAtMost(1.0f)
            val childScale = 1.0f - scaleDownBy * scaleDegree

            // set view-bottom on same level
            child.pivotY = -143f.dpToPxFloat(child.context)

            // fade the view out as it scales down
            val alpha = 1.0f
            val alphaSaltedScaleDegree = (1.0f - childScale) / 0.25f

            child.alpha = alpha - alphaSaltedScaleDegree
            child.scaleX = childScale
            child.scaleY = childScale
        }
    }
}
