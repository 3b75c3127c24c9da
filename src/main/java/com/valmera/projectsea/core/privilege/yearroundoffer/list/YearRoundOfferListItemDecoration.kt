package com.valmera.projectsea.core.privilege.yearroundoffer.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the year-round offer rows: 16dp below every row, and 16dp above the first one.
 */
class YearRoundOfferListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (16 * view.resources.displayMetrics.density).toInt()
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space
        }
        outRect.bottom = space
    }
}
