/*
 * Handles home feed tab events. When a tab's fragment is created, the tab's AI recommendation feed
 * is requested. Scroll-to-top goes to the home view model, and load-more does nothing.
 */
package com.valmera.projectsea.home.al.home

import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewFragment
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import timber.log.Timber

class HomeFeedCallback(
    private val fragment: HomeALFragment,
) : HomeFeedNewFragment.HomeFeedListener {

    override fun onFragmentCreate(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int) {
        Timber.d("tab position:${tabItem.position}")
        // page and pageSize are ignored; the request depends only on the tab item.
        fragment.homeALViewModel.getAIRecommendationHomeFeed(tabItem)
    }

    override fun onLoadMore(
        tabItem: HomeFeedTabsItem.Tab,
        page: Int,
        pageSize: Int,
    ) {
        // no-op
    }

    override fun onScrollToTop() {
        fragment.homeALViewModel.scrollToTop()
    }
}
