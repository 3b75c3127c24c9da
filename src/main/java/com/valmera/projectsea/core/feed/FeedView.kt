/*
 * Screen contract for the home feed. FeedPresenter forwards each of these calls after building any
 * view models, and loading and failure handling come from LoadDataView.
 */
package com.valmera.projectsea.core.feed

import android.text.Spanned

import com.valmera.projectsea.common.model.FoodOrder
import com.valmera.projectsea.api.api.k11.model.Reservation
import com.valmera.projectsea.common.model.Ticket
import com.valmera.projectsea.core.base.LoadDataView

interface FeedView : LoadDataView {
    fun setCategories(categories: List<Triple<String, String, String>>)
    /**
     * Receives live stories already mapped to view models, with missing titles and image URLs
     * turned into empty strings.
     */
    fun setStoriesBar(viewModelLives: List<FeedLiveStoryViewModel>)
    fun setTickets(tickets: ArrayList<Ticket>, reservations: ArrayList<Reservation>, foodOrders: ArrayList<FoodOrder>)
    fun setGreetingMessage(viewModel: FeedGreetingMessageViewModel)
    fun setMenu(viewModels: ArrayList<FeedMenuViewModel>)
    fun setMallName(mallName: String)
    fun setAlertMessage(show: Boolean, message: Spanned)
    fun startLiveStreamStatePollings(liveStreamIds: List<Int>)
    fun setLiveStreamPollingAlarms(alarmIds: List<Int>, pollingStartTimes: List<Long>)
    fun stopAllLiveStreamStatePolling()
    fun cancelLiveStreamPollingAlarms(alarmIds: List<Int>)
    fun onLiveStreamStateChanged(id: Int)
}
