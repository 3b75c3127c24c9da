package com.valmera.projectsea.core.directory

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.util.px

/**
 * The directory's category rows: 16dp at the sides and 8dp between rows (none above the first).
 */
class CategoryItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = 16f.px()
        outRect.right = 16f.px()
        outRect.top = if (position == 0) 0 else 8f.px()
    }
}
