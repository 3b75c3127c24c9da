/*
 * Fetches the home feed page by page through HomeWorker and passes every page loaded so far,
 * together with the caller's tickets, reservations and food orders, to the presenter. page is the
 * next page to request and becomes 0 once a response's first feed has an empty data list; after
 * that, getFeedContentList does nothing. loading stops a second request from starting while one is
 * in flight. reloadFeedContents re-sends the cached feeds without calling the network.
 */
package com.valmera.projectsea.core.feed.content

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.FoodOrder
import com.valmera.projectsea.common.model.HomeFeed
import com.valmera.projectsea.api.api.k11.model.Reservation
import com.valmera.projectsea.common.model.Ticket
import com.valmera.projectsea.core.worker.HomeWorker

class FeedContentListInteractor(
    val disposableManager: DisposableManager,
    val presenter: FeedContentListPresenter
) {
    private val homeWorker = HomeWorker(ServerSource())
    /**
     * Next page to request, starting at 1; 0 or below means paging has ended.
     */
    var page = 1
    var pageSize = 10
    /**
     * True while a request is in flight; every callback clears it.
     */
    private var loading = false

    /**
     * Every loaded page is appended here, so the presenter always receives all pages so far.
     */
    private var homeFeeds: MutableList<HomeFeed> = mutableListOf()


    fun getFeedContentList(category: String, tickets: ArrayList<Ticket>, reservations: ArrayList<Reservation>, foodOrders: ArrayList<FoodOrder>) {
        // A skipped call returns without notifying the presenter.
        if (page <= 0 || loading) {
            return
        }

        loading = true

        val language = LocaleManager.getCurrentLanguageCode()
        val platform = "android"
        val mall = MySharedPreferences.getCurrentMallCode()

        homeWorker.getHomeFeed(
            disposableManager, language, platform, mall, category, page, pageSize,
            object : HomeWorker.GetHomeFeedCallback {
                override fun onSuccess(homeFeeds: List<HomeFeed>?) {
                    loading = false

                    if (!homeFeeds.isNullOrEmpty()) {
                        val homeFeed = homeFeeds[0]
                        val data = homeFeed?.data

                        // An empty data list in the first feed means there are no more pages
                        if (homeFeed == null || data == null || data.isNotEmpty()) {
                            // A null first feed or null data still counts as a page: its non-null
                            // feeds are added and page advances. Only the first feed's data is
                            // checked for emptiness.
                            this@FeedContentListInteractor.homeFeeds.addAll(homeFeeds.filterNotNull())
                            page++
                        } else {
                            page = 0
                        }

                    }

                    // Also called when the response is null or empty; page then stays the same and
                    // the cached list is sent again.
                    presenter.setFeedContents(this@FeedContentListInteractor.homeFeeds, tickets, reservations, foodOrders)
                }

                // A failure leaves page unchanged, so the next call asks for the same page again.
                override fun onFail(error: Error) {
                    loading = false
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    loading = false
                    presenter.onAppUpdate(appUpdate)
                }
            })
    }

    /**
     * Lets the caller refresh tickets, reservations and food orders against the feeds already
     * loaded.
     */
    fun reloadFeedContents(tickets: ArrayList<Ticket>, reservations: ArrayList<Reservation>, foodOrders: ArrayList<FoodOrder>) {
        presenter.setFeedContents(homeFeeds, tickets, reservations, foodOrders)
    }
}
