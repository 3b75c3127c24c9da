/*
 * Adjusts spacing in a RecyclerView backed by a ConcatAdapter, and finds out which wrapped adapter
 * owns each cell. For item cells of the category and brand adapters, it rewrites the start and end
 * padding of the cell's first child. It also adds space below the last cell of each of those
 * adapters. Title cells, cells from other adapters, and lists without a ConcatAdapter are left
 * unchanged.
 */
package com.valmera.projectsea.al_eshop.search.adapter

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.al_eshop.common.util.LayoutUtil

class SearchAdapterItemDecoration : RecyclerView.ItemDecoration() {

    // Spreads the horizontal padding of grid items evenly across the columns
    // and adds bottom space after the last item of each section.
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views that are being removed or are not yet bound report NO_POSITION and get no offsets.
        val index = parent.getChildAdapterPosition(view)
        if (index == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter
        (adapter as? ConcatAdapter)?.let { concatAdpt ->
            val pair = concatAdpt.getWrappedAdapterAndPosition(index) ?: return
            val wrappedAdapter = pair.first as RecyclerView.Adapter<*>
            val position = pair.second
            if (wrappedAdapter is SearchCategoryAdapter) {
                if (wrappedAdapter.getItemViewType(position) == SearchCategoryAdapter.TYPE_ITEM) {
                    // Shifts by one so position 1 is column 0. With marginEnd 8px, column 0 gets
                    // start 8 and end 2, and column 3 gets start 2 and end 8. Division truncates.
                    val modIndex = (position - 1) % 4
                    val marginEnd = LayoutUtil.dpToPx(view.context, 4f)
                    // The item root must be a FrameLayout, or this cast throws.
                    val item = view as FrameLayout
                    val content = item.getChildAt(0) ?: return
                    content.setPadding(
                        marginEnd - (modIndex * marginEnd / 4),
                        content.paddingTop,
                        ((modIndex + 1) * marginEnd) / 4,
                        content.paddingBottom
                    )
                    if (position == wrappedAdapter.itemCount - 1) {
                        outRect.bottom = LayoutUtil.dpToPx(item.context, 4f)
                    }
                }
            } else if (wrappedAdapter is SearchBrandAdapter) {
                if (wrappedAdapter.getItemViewType(position) == SearchBrandAdapter.TYPE_ITEM) {
                    // Three columns. With marginEnd 60px, columns 0, 1 and 2 get start/end padding
                    // of 60/20, 40/40 and 20/60.
                    val modIndex = (position - 1) % 3
                    val marginEnd = LayoutUtil.dpToPx(view.context, 20f)
                    val item = view as FrameLayout
                    val content = item.getChildAt(0) ?: return
                    content.setPadding(
                        marginEnd - (modIndex * marginEnd / 3),
                        content.paddingTop,
                        ((modIndex + 1) * marginEnd) / 3,
                        content.paddingBottom
                    )
                    if (position == wrappedAdapter.itemCount - 1) {
                        // The last brand cell gets 40dp below it. The category section's last cell
                        // gets 4dp.
                        outRect.bottom = LayoutUtil.dpToPx(item.context, 40f)
                    }
                }
            }
        }
    }
}
