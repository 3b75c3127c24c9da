/*
 * Adds spacing to rows in a RecyclerView whose adapter is a ConcatAdapter. For each child view it
 * looks up the wrapped adapter the view belongs to and its position inside that adapter.
 * FeaturedProductAdapter item rows and BrandAdapter rows of view type 1 get horizontal padding on
 * their first child, which lays them out as columns. The last row of each of those two adapters
 * also gets extra bottom space. Other adapters, other view types and parents without a
 * ConcatAdapter get no offsets.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.al_eshop.common.util.LayoutUtil
import com.valmera.projectsea.base.utils.dpToPx

class MainAdapterItemDecoration : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed has no adapter position, so it is skipped.
        if (position == RecyclerView.NO_POSITION) return
        val concatAdapter = parent.adapter as? ConcatAdapter
        val adapterPair = concatAdapter?.getWrappedAdapterAndPosition(position)

        if (adapterPair != null) {
            val adapter = adapterPair.first as RecyclerView.Adapter<*>
            val innerPosition = adapterPair.second

            when (adapter) {
                is FeaturedProductAdapter -> {
                    val type = adapter.getItemViewType(innerPosition)
                    if (type == FeaturedProductAdapter.TYPE_ITEM) {
                        // These rows must be FrameLayouts whose content sits at index 0; any other
                        // view type here throws ClassCastException.
                        val layout = (view as FrameLayout)
                        val child = layout.getChildAt(0) ?: return
                        // Inner position 0 is taken to be the title. Positions 1, 3, 5 form the
                        // left column (20dp outer, 7.5dp inner), and 2, 4, 6 the right. For
                        // example, position 3 gives (3-1)%2 = 0, so it goes on the left.
                        val isEven = (innerPosition - 1) % 2 == 0
                        if (isEven) {
                            child.setPadding(
                                dpToPx(20f, child.context),
                                child.paddingTop,
                                dpToPx(7.5f, child.context),
                                child.paddingBottom
                            )
                        } else {
                            child.setPadding(
                                dpToPx(7.5f, child.context),
                                child.paddingTop,
                                dpToPx(20f, child.context),
                                child.paddingBottom
                            )
                        }
                        // Only the single last item gets the 20dp bottom offset; all other outRect
                        // sides are left unchanged.
                        val lastPosition = adapter.itemCount - 1
                        if (innerPosition == lastPosition) {
                            outRect.bottom = LayoutUtil.dpToPx(layout.context, 20f)
                        }
                    }
                }
                is BrandAdapter -> {
                    val type = adapter.getItemViewType(innerPosition)
                    if (type == 1) {
                        // The step cycles 0, 1, 2 from inner position 1 onward, for three columns.
                        // If 20dp is 60px, the left/right padding is 60/20, 40/40 and 20/60. Every
                        // cell then has 80px of padding in total, so all three columns end up the
                        // same width.
                        val step = (innerPosition - 1) % 3
                        val padding = LayoutUtil.dpToPx(view.context, 20f)
                        val layout = (view as FrameLayout)
                        val child = layout.getChildAt(0) ?: return
                        child.setPadding(
                            padding - step * padding / 3,
                            child.paddingTop,
                            (step + 1) * padding / 3,
                            child.paddingBottom
                        )
                        val lastPosition = adapter.itemCount - 1
                        if (innerPosition == lastPosition) {
                            // The last brand row gets a 40dp bottom offset.
                            outRect.bottom = LayoutUtil.dpToPx(layout.context, 40f)
                        }
                    }
                }
            }
        }
    }
}
