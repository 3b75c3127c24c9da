package com.valmera.projectsea.core.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.util.px

/**
 * Search results: 16dp at the sides and under the last row, so the list does not end flush with
 * the screen's bottom edge.
 */
class GlobalSearchActivityItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = 16f.px()
        outRect.right = 16f.px()
        outRect.bottom = if (position == (parent.adapter?.itemCount ?: 0) - 1) 16f.px() else 0
    }
}
