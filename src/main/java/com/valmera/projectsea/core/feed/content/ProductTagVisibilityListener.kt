/*
 * Shows or hides a product card's tag container when invoked with a Boolean. Because it is a
 * (Boolean) -> Unit, it can be passed wherever such a function is expected. It looks the container
 * up by id inside productView on every call, so productView must contain it.
 */
package com.valmera.projectsea.core.feed.content

import android.view.View
import android.widget.RelativeLayout
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.R
import com.valmera.projectsea.core.feed.content.FeedContentListAdapter.FeedContentListProductItemViewHolder
import com.valmera.projectsea.core.feed.content.FeedContentListViewModel.FeedContentListProductViewModel

class ProductTagVisibilityListener(
    model: FeedContentListItemDataViewModel,
    private val productView: View,
    holder: FeedContentListProductItemViewHolder,
    position: Int,
    productModel: FeedContentListProductViewModel,
    listener: FeedContentListProductItemViewHolder.OnProductClickListener?
) : (Boolean) -> Unit {
    override fun invoke(tagVisible: Boolean) {
        productView.findViewById<RelativeLayout>(R.id.feedContentItemProductTagContainer)
            .showOrHide(tagVisible)
    }
}
