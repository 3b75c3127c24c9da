/*
 * Bridges home feed tab events to the fragment's home view model: creating a tab's page requests
 * its feed with the given page and size.
 */
package com.valmera.projectsea.home.humansa.home

import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewFragment
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem

import timber.log.Timber

class HomeHumansaFeedListener(
    private val fragment: HomeHumansaFragment
) : HomeFeedNewFragment.HomeFeedListener {
    override fun onFragmentCreate(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int) {
        Timber.d("tab position:" + tabItem.position)
        fragment.homeViewModel.getHomeFeed(tabItem, page, pageSize)
    }

    /**
     * Load-more only logs the tab key; no further page is requested.
     */
    override fun onLoadMore(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int) {
        Timber.d("onLoadMore tab:" + tabItem.key)
    }

    override fun onScrollToTop() {
        fragment.homeViewModel.scrollToTop()
    }
}
