/*
 * Routes a tap inside a product card to the matching callback by comparing the tapped view's id
 * with the card's own id and with the ids of its like button, share button and store link. A tap
 * on the whole card goes to onLastItemClick when the model is the closing item. Every other branch
 * casts the model to the product data type, so those taps need a non-null model of that type.
 */
package com.valmera.projectsea.core.feed.content

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.feed.content.FeedContentListAdapter.FeedContentListProductItemViewHolder
import com.valmera.projectsea.core.feed.content.FeedContentListViewModel.FeedContentListProductViewModel

class ProductItemClickListener(
    private val productView: View,
    private val model: FeedContentListItemDataViewModel?,
    holder: FeedContentListProductItemViewHolder,
    position: Int,
    productModel: FeedContentListProductViewModel,
    private val listener: FeedContentListProductItemViewHolder.OnProductClickListener?
) : OnSingleClickListener() {
    override fun onSingleClick(v: View?) {
        if (v == null) return
        val id = v.id
        // Branches are tested in order and the first equal id wins. An id that matches none of
        // them does nothing, and a null listener makes every tap do nothing.
        when (id) {
            productView.id -> {
                if (model is FeedContentListItemDataViewModel.FeedContentListItemLastItemViewModel) {
                    listener?.onLastItemClick()
                } else {
                    listener?.onProductItemClick((model as FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel))
                }
            }
            productView.findViewById<ImageButton>(R.id.feedContentItemProductLikeImageButton).id -> {
                listener?.onLikeButtonClick(
                    (model as FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel),
                    v
                )
            }
            productView.findViewById<ImageButton>(R.id.feedContentItemProductShareImageButton).id -> {
                listener?.onShareButtonClick((model as FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel))
            }
            // The store link leads to the same callback as a tap on the closing item.
            productView.findViewById<TextView>(R.id.feedContentItemProductGoToK11StoreTextView).id -> {
                listener?.onLastItemClick()
            }
        }
    }
}
