/*
 * Bundles the hot shopping items, the web URL for loading more of them, and an optional banner.
 */
package com.valmera.projectsea.home.al.home.moma.model

import com.valmera.projectsea.home.ui.home.feed.HomeContentItem

data class MoMaDesignStore(
    val hotShoppingLoadMoreWebUrl: String,
    val hotShoppingList: List<MoMAListItem.HotShoppingItem>,
    val hotShoppingBanner: HomeContentItem?
)
