/*
 * A horizontal LinearLayoutManager that sizes each item to a fixed share of the list width. After
 * every layout and every horizontal scroll, it fades and raises children by their distance from
 * the centre, so the middle item stands out.
 */
package com.valmera.projectsea.one_parking.landing

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.one_parking.R

import kotlin.math.abs

class OneParkingCarInfoLayoutManager(val context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    fun scaleChildren() {
        // The scale runs from 1 at the centre to 0 at either edge. With width 1000, a child
        // centred at 250 gets scale 0.5, alpha 0.75, text alpha 0.5, and y of -(0.5 × 39dp) =
        // -19.5dp.
        val mid = width / 2f
        for (i in 0 until childCount) {
            // A missing child ends the whole pass, not just this iteration.
            val child = getChildAt(i) ?: return
            val childMid = abs(child.x + child.width / 2)
            val childScale = abs((mid - abs(childMid - mid)) / mid)
            val ratio = 0.5f + 0.5f * childScale
            child.setAlpha(ratio)
            child.findViewById<TextView>(R.id.tvCar)?.alpha = childScale
            child.y =
                -((1 - childScale) * (HEIGHT_MAX_PID.dpToPx(child.context) * MAX_OFFSET_RATIO))
        }
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // The width is multiplied before the integer division. For a width of 1080 this gives
        // 171720 / 375 = 457px per item.
        lp?.width = (width * 159/375)
        return super.checkLayoutParams(lp)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The value kept here is the distance the superclass actually scrolled, and it is returned
        // unchanged after rescaling.
        val orientation = super.scrollHorizontallyBy(dx, recycler, state)
        if (this.orientation == HORIZONTAL) {
            scaleChildren()
        }
        return orientation
    }

    companion object{
        private const val MAX_OFFSET_RATIO: Float = 0.3f
        private const val HEIGHT_MAX_PID: Float = 130.0f
    }
}
