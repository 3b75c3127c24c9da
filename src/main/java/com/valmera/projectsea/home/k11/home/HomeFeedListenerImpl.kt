/*
 * Forwards feed events from the feed fragment to the fragment's view model. Creating a tab and
 * loading more both request a page of the home feed, and scroll-to-top is passed straight on.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewFragment
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import timber.log.Timber

/**
 * Listener implementation for home feed lifecycle events.
 */
class HomeFeedListenerImpl(private val fragment: HomeK11Fragment) : HomeFeedNewFragment.HomeFeedListener {
    override fun onFragmentCreate(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int) {
        Timber.d("tab position:${tabItem.position}")
        fragment.homeK11ViewModel.getHomeFeed(tabItem, page, pageSize)
    }

    override fun onLoadMore(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int) {
        Timber.d("onLoadMore tab:${tabItem.key}")
        // Unlike the first fetch above, load-more sets the trailing flag to true.
        fragment.homeK11ViewModel.getHomeFeed(tabItem, page, pageSize, true)
    }

    override fun onScrollToTop() {
        fragment.homeK11ViewModel.scrollToTop()
    }
}
