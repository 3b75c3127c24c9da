package com.valmera.projectsea.core.directory.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.util.px

/**
 * Featured products, two per row: 16dp on the outer sides, 8dp between the columns and 16dp under
 * each row.
 */
class FeaturedItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isLeft = position % 2 == 0
        outRect.left = if (isLeft) 16f.px() else 4f.px()
        outRect.right = if (isLeft) 4f.px() else 16f.px()
        outRect.bottom = 16f.px()
    }
}
