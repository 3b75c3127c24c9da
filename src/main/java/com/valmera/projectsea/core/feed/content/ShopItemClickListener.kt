/*
 * Forwards any tap on the view it is attached to onShopItemClick, without checking which view was
 * tapped. The model is cast to the shop data type, so it must be one. A null listener makes the
 * tap do nothing.
 */
package com.valmera.projectsea.core.feed.content

import android.view.View
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.feed.content.FeedContentListAdapter.FeedContentListShopItemViewHolder
import com.valmera.projectsea.core.feed.content.FeedContentListViewModel.FeedContentListShopViewModel

class ShopItemClickListener(
    private val model: FeedContentListItemDataViewModel,
    holder: FeedContentListShopItemViewHolder,
    shopModel: FeedContentListShopViewModel,
    private val listener: FeedContentListShopItemViewHolder.OnShopClickListener?
) : OnSingleClickListener() {
    override fun onSingleClick(v: View?) {
        listener?.onShopItemClick((model as FeedContentListItemDataViewModel.FeedContentListItemShopDataViewModel))
    }
}
