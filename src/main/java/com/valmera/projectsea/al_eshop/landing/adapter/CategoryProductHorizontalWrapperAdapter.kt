/*
 * Wraps one product category as an outer list row that holds a title, a "see all" link and a
 * horizontally scrolling product list. Item spacing is set by changing each product view's padding
 * as it is laid out. Every scroll reports the list's horizontal offset to the EventListener under
 * a key unique to the category. On bind, the list scrolls to the inherited lastScrollX so that a
 * recycled row returns to where the user left it.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.al_eshop.databinding.ViewLandingCategoryProductWrapperBinding
import com.valmera.projectsea.al_eshop.model.CategoryProduct
import com.valmera.projectsea.base.ui.BaseListConcatAdapter.BaseViewHolder
import com.valmera.projectsea.base.ui.BaseListHorizontalWrapperAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick

class CategoryProductHorizontalWrapperAdapter(
    val listener: EventListener,
    val categoryProduct: CategoryProduct,
    val categoryProductItemAdapter: CategoryProductItemAdapter,
) : BaseListHorizontalWrapperAdapter() {

    /**
     * The category id is part of the key, so each category row saves and restores its own scroll
     * offset.
     */
    override val KEY_SCROLL_X: String =
        "CategoryProductHorizontalWrapperAdapter" + categoryProduct.id + ".key_scroll_x"

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder {
        return WrapperViewHolder(
            ViewLandingCategoryProductWrapperBinding.inflate(
                layoutInflater,
                parent,
                false
            ).apply {
                rvList.adapter = categoryProductItemAdapter
                // Spacing is applied by setting the item view's own padding, not outRect. The
                // padding is recomputed whenever an item's offsets are requested.
                rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // The first item gets 20dp on the left and the last gets 20dp on the
                        // right, with 6dp + 6dp = 12dp between neighbours. A single item matches
                        // only the first branch, which also gives it 20dp on the right.
                        val position = parent.getChildAdapterPosition(view)
                        when (position) {
                            0 -> {
                                view.updatePadding(
                                    left = 20f.dpToPx(view.context),
                                    right = (if (parent.adapter!!.itemCount == 1) 20f else 6f)
                                        .dpToPx(view.context),
                                )
                            }

                            parent.adapter!!.itemCount - 1 -> {
                                view.updatePadding(
                                    left = 6f.dpToPx(view.context),
                                    right = 20f.dpToPx(view.context),
                                )
                            }

                            else -> {
                                view.updatePadding(
                                    left = 6f.dpToPx(view.context),
                                    right = 6f.dpToPx(view.context),
                                )
                            }
                        }
                    }
                })

                // Reports the absolute offset, not the dx delta, so the receiver can store it
                // directly as the value to restore.
                rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        listener.onScrolled(
                            recyclerView.computeHorizontalScrollOffset(),
                            KEY_SCROLL_X
                        )
                    }
                })
            },
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as WrapperViewHolder).binding.apply {
            titleText.text = categoryProduct.name
            // Re-registered on every bind, which replaces the previous click handler on the same
            // view.
            seeAllText.onSingleClick {
                listener.onCLickSeeAll()
            }
            // Scrolls by the difference from the current offset, run after layout so that items
            // exist to scroll past.
            rvList.doOnPreDraw {
                // For example, a stored offset of 300 px with the list currently at 0 scrolls by
                // 300. A list already at 300 scrolls by 0.
                rvList.scrollBy(
                    lastScrollX - rvList.computeHorizontalScrollOffset(),
                    0,
                )
            }
        }
    }

    inner class WrapperViewHolder(
        override val binding: ViewLandingCategoryProductWrapperBinding,
    ) : BaseViewHolder(binding)

    /**
     * Implemented by the host screen: the "see all" tap, and scroll offsets tagged with this
     * category's key.
     */
    interface EventListener {
        fun onCLickSeeAll()
        fun onScrolled(lastScrollX: Int, key: String)
    }
}
