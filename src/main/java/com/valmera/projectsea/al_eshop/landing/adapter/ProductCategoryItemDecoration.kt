package com.valmera.projectsea.al_eshop.landing.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.dpToPx

/**
 * Spacing of the landing's horizontal category row, as the category product rows beside it space
 * theirs: 20dp before the first item and after the last, 6dp on each side between neighbours.
 */
class ProductCategoryItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = (if (position == 0) 20f else 6f).dpToPx(view.context)
        outRect.right = (if (position == lastPosition) 20f else 6f).dpToPx(view.context)
    }
}
