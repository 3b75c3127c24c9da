/*
 * Refresh callback bound to one tab: each call logs the tab and requests that tab's AI
 * recommendation feed again from the home view model.
 */
package com.valmera.projectsea.home.al.home

import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import timber.log.Timber

class TabRefreshCallback(
    private val tab: HomeFeedTabsItem.Tab,
    private val fragment: HomeALFragment,
) : () -> Unit {
    override fun invoke() {
        Timber.e("QWERT callApiByRefreshLogic: ${tab}.key")
        fragment.homeALViewModel.getAIRecommendationHomeFeed(tab)
    }
}
