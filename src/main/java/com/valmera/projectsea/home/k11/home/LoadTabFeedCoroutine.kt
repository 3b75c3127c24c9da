/*
 * Fetches one page of feed items for a tab and publishes them through the view model. Only the
 * for_you and promotions tabs are handled, each gated by its own flag, and any other tab returns
 * before touching the view model. Success and error both emit true on feedReadyFlow, but only
 * success goes on to record the page count, start ticket polling and publish the list as a Triple
 * of update action, tab and items.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedUpdateItemAction

// Loads feed data for a specific tab
internal class LoadTabFeedCoroutine(
    private val tab: HomeFeedTabsItem.Tab,
    private val isForYouEnabled: Boolean,
    private val model: HomeK11ViewModel,
    private val page: Int,
    private val pageSize: Int,
    private val startTicketPolling: Boolean,
    private val isPromotionsEnabled: Boolean,
    private val scrollToTop: Boolean
) {
    suspend fun invoke() {
        val result = when {
            "for_you".equalsIgnoreCase(tab.key) && isForYouEnabled -> {
                model.getHomeAIRecommendationResult(tab.mallCode.keyApi)
            }

            "promotions".equalsIgnoreCase(tab.key) && isPromotionsEnabled -> {
                model.getHomeAIRecommendationOffers(tab.mallCode)
            }

            else -> return
        }

        when (result) {
            is Result.OnSuccess -> {
                model.feedReadyFlow.emit(true)
            }

            is Result.OnError -> {
                model.feedReadyFlow.emit(true)
                return
            }

            else -> return
        }

        // Stores page times pageSize, so page 2 with pageSize 20 records 40.
        model.feedPageCountMap[tab] = page * pageSize
        model.startTicketPollingForTab(startTicketPolling, tab)

        (result.data as? List<HomeFeedItem>)?.let { items ->
            val mutableItems = items.toMutableList()

            // Only the first tab gets the current ticket list, when non-empty, prepended as a
            // single Ticket item at index 0.
            if (!model.mutableTicketListLiveData.value.isNullOrEmpty() && tab.position == 0) {
                mutableItems.add(
                    0,
                    HomeFeedItem.Ticket(model.mutableTicketListLiveData.value.orEmpty())
                )
            }

            // Always add StopLoadMore placeholder
            mutableItems.add(HomeFeedItem.StopLoadMore("", false))

            model.mutableHomeNewFeedLiveData.value = Triple(
                HomeFeedUpdateItemAction(false, scrollToTop),
                tab,
                mutableItems
            )
        }
    }
}
