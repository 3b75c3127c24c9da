/*
 * Models each feed section the list view renders as a sealed hierarchy, so a when over it can be
 * exhaustive without an else branch. Every variant carries a FeedContentType and a nullable header
 * title alongside its item data.
 */
package com.valmera.projectsea.core.feed.content

import com.valmera.projectsea.base.model.FeedContentType

sealed class FeedContentListViewModel {
    /**
     * Story is the only variant holding a single item; the product, shop, restaurant and ticket
     * variants below each hold a list of items.
     */
    data class FeedContentListStoryViewModel(
        val type: FeedContentType,
        val headerTitle: String?,
        val data: FeedContentListItemDataViewModel
    ) : FeedContentListViewModel()

    data class FeedContentListProductViewModel(
        val type: FeedContentType,
        val headerTitle: String?,
        val dataList: List<FeedContentListItemDataViewModel>
    ) : FeedContentListViewModel()

    data class FeedContentListShopViewModel(
        val type: FeedContentType,
        val headerTitle: String?,
        val dataList: List<FeedContentListItemDataViewModel>
    ) : FeedContentListViewModel()

    data class FeedContentListRestaurantViewModel(
        val type: FeedContentType,
        val headerTitle: String?,
        val dataList: List<FeedContentListItemDataViewModel>
    ) : FeedContentListViewModel()

    data class FeedContentListTicketViewModel(
        val type: FeedContentType,
        val headerTitle: String?,
        val dataList: List<FeedContentListItemDataViewModel>
    ) : FeedContentListViewModel()
}
