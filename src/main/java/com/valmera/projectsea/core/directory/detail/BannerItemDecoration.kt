package com.valmera.projectsea.core.directory.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.util.px

/**
 * Horizontal banners: 16dp before the first one and after the last one, 8dp between them.
 */
class BannerItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) 16f.px() else 4f.px()
        outRect.right = if (position == last) 16f.px() else 4f.px()
    }
}
