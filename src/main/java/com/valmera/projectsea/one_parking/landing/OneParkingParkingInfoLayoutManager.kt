/*
 * Lays out parking info items in a horizontal row that is not reversed, and calls updateLayout
 * after each completed layout pass and after each horizontal scroll.
 */
package com.valmera.projectsea.one_parking.landing

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OneParkingParkingInfoLayoutManager(
    val context: Context
) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        updateLayout()
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return super.checkLayoutParams(lp)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The distance that super actually scrolled is returned unchanged, so scrolling still
        // stops at the edges of the list.
        val scrollAmount = super.scrollHorizontallyBy(dx, recycler, state)

        // orientation stays HORIZONTAL unless setOrientation changes it, so by default this runs
        // on every scroll.
        if (orientation == HORIZONTAL) {
            updateLayout()
        }

        return scrollAmount
    }

    // Currently applies no adjustment to the children.
    private fun updateLayout() {
    }
}
