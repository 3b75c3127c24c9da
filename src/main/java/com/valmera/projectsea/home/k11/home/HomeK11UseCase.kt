/*
 * Defines the operations the K11 home screen relies on: a live stream by id, live stories with
 * greeting items, a user, home data, reservation and food-order status, table-queuing tickets and
 * a paged feed. All except getGreetingMessage return an RxJava Single, so each result arrives
 * later as one value or an error.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.api.api.k11.model.LiveStream
import com.valmera.projectsea.api.api.k11.response.DiningResponse
import com.valmera.projectsea.api.api.k11.response.HomeLiveStoryResponse
import com.valmera.projectsea.api.api.k11.response.HomeResponse
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem
import io.reactivex.rxjava3.core.Single
import kotlin.Pair

interface HomeK11UseCase {
  fun getLiveStreamById(liveStreamId: Int): Single<LiveStream>

  /**
   * The raw story response and the greeting items come back together in one Pair; k11User is
   * nullable.
   */
  fun getHomeLiveStories(
    mallCode: MallCode,
    k11User: K11User?
  ): Single<Pair<HomeLiveStoryResponse, List<GreetingLiveStoriesItem>>>

  fun getGreetingMessage(
    withStory: Boolean,
    mallCode: MallCode,
    k11User: K11User?
  ): GreetingLiveStoriesItem

  fun getK11User(
    userId: String,
    scope: UpdateUserScope,
  ): Single<K11User>

  fun getHome(
    mallCode: MallCode,
    scope: String?
  ): Single<HomeResponseK11Use>

  /**
   * Callers that omit scope get the comma-separated default covering reservations and food orders.
   */
  fun getReservationFoodOrderStatus(
    mallCode: MallCode,
    homeTicketItemList: List<HomeTicketItem.Item>,
    scope: String = "reservations,food_orders",
  ): Single<HomeResponse>

  fun getMyTableQueuingTickets(
    userId: String?,
    isConcierge: String?,
    homeTicketItemList: List<HomeTicketItem.Item>,
  ): Single<DiningResponse>

  /**
   * page and perPage select one slice of the feed for the given category.
   */
  fun getHomeFeed(
    mallCode: MallCode,
    category: String,
    page: Int,
    perPage: Int,
  ): Single<List<HomeFeedItem>>
}
