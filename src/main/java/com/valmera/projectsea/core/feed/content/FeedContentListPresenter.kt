/*
 * Builds the ordered list of section view models for a home feed screen and hands it to a weakly
 * held view. setView must run before setFeedContents, which maps the data through
 * mapFeedContentViewModel and passes the result on only if the view still exists. Queue tickets
 * and food orders are merged and sorted newest first, reservations are appended after them, and
 * the whole group forms one leading tickets section. Each server feed section then follows in
 * input order and becomes story, product, restaurant or shop sections.
 */
package com.valmera.projectsea.core.feed.content

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.FeedContentType
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.base.model.TicketType
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.FoodOrder
import com.valmera.projectsea.common.model.HomeFeed
import com.valmera.projectsea.api.api.k11.model.Reservation
import com.valmera.projectsea.common.model.Ticket
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference
import java.util.Date

// The feed section's type as a FeedContentType (HomeFeed carries it as the server's string).
private val HomeFeed.type_2: FeedContentType
    get() = FeedContentType.getType(type ?: "")

class FeedContentListPresenter : LoadDataPresenter {
    // Held weakly so this presenter does not keep a destroyed view alive; being lateinit, reading
    // it before setView throws UninitializedPropertyAccessException.
    lateinit var viewRef: WeakReference<FeedContentListView>

    fun setFeedContents(
        homeFeeds: List<HomeFeed>,
        tickets: ArrayList<Ticket>,
        reservations: ArrayList<Reservation>,
        foodOrders: ArrayList<FoodOrder>
    ) {
        // If the view has been collected, the mapping is skipped entirely and nothing is
        // delivered.
        viewRef.get()?.let { view ->
            val feedContentViewModels = mapFeedContentViewModel(
                homeFeeds,
                tickets,
                reservations,
                foodOrders
            )
            view.setFeedContents(feedContentViewModels)
        }
    }

    // LoadDataPresenter's callbacks get empty bodies here, so app-update and failure events have
    // no effect on this presenter.
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
    }

    override fun onFail(error: Error) {
    }

    fun setView(view: FeedContentListView) {
        viewRef = WeakReference(view)
    }

    // Output order is fixed: at most one tickets section first, then one or more sections per home
    // feed entry in the order given. Empty inputs give an empty list.
    fun mapFeedContentViewModel(
        homeFeeds: List<HomeFeed>,
        tickets: ArrayList<Ticket>,
        paidReservations: ArrayList<Reservation>,
        foodOrders: ArrayList<FoodOrder>
    ): List<FeedContentListViewModel> {
        val feedContentViewModels = mutableListOf<FeedContentListViewModel>()
        // tickets, food orders and reservations

        var ticketItemDataViewModels = arrayListOf<FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel>()

        // A ticket counts as a concierge ticket when its restaurantId, as text, exactly matches
        // one entry of the comma-separated concierge id list; a missing system variable or list
        // gives false. For example "12,34" with restaurantId 34 matches, but "12, 34" does not,
        // because " 34" keeps its space.
        tickets.forEach { ticket ->
            val conciergeTicket = GlobalOneAppData.oneAppSystemVariable?.k11_concierge_ids?.split(",")?.let {
                when {
                    it.isNotEmpty() -> it.contains(ticket.restaurantId.toString())
                    else -> false
                }
            } ?: false

            // When currentNum is null, "-" is shown in the hint instead of a count.
            val aheadCount = ticket.currentNum ?: "-"
            val navHintMessages = String.format(
                ResUtil.getString("v3_home_feed_content_ticket_lbl_current_code_format"),
                aheadCount
            )

            // ticketNum is the ticket number with the formatted hint appended directly after it,
            // with no separator in between.
            ticketItemDataViewModels.add(
                FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel(
                    type = FeedContentType.TICKETS,
                    title = when (conciergeTicket) {
                        true -> ResUtil.getString("v3_home_feed_content_ticket_lbl_koncierge_queuing")
                        false -> ResUtil.getString("v3_home_feed_content_ticket_lbl_table_queuing")
                    },
                    tag = "",
                    imageUrl = "",
                    id = "${ticket.id}",
                    description = ticket.restaurantName ?: "",
                    numOfPeople = ticket.numOfPerson?.toString() ?: "-",
                    ticketNum = "${ticket.num}${navHintMessages}",
                    myNum = ticket.num,
                    ticketType = if (conciergeTicket) TicketType.KONCIERGE_QUEUING else TicketType.TABLE_QUEUING,
                    timestamp = TimeUtil.getDate(
                        ticket.timestamp ?: "",
                        "yyyy-MM-dd HH:mm:ss Z"
                    ) ?: Date(),
                    restaurantName = ticket.restaurantName ?: ""
                )
            )
        }

        // Any status other than the seven listed shows an empty label; the same label is used for
        // both ticketNum and myNum.
        foodOrders.forEach { order ->
            val foStatus = when (order.status) {
                "waiting" -> ResUtil.getString("v3_home_feed_content_ticket_lbl_fo_state_waiting")
                "preparing" -> ResUtil.getString("v3_home_feed_content_ticket_lbl_fo_state_preparing")
                "ready" -> ResUtil.getString("v3_home_feed_content_ticket_lbl_fo_state_ready")
                "waived" -> ResUtil.getString("v3_home_feed_content_ticket_lbl_fo_state_waived")
                "delivered" -> ResUtil.getString("v3_home_feed_content_ticket_lbl_fo_state_completed_delivery")
                "picked_up" -> ResUtil.getString("v3_home_feed_content_ticket_lbl_fo_state_completed_pickup")
                "declined" -> ResUtil.getString("v3_home_feed_content_ticket_lbl_fo_state_declined")
                else -> ""
            }

            // Only "self_pickup" and "delivery" get a description mentioning the restaurant; any
            // other order type leaves the description empty.
            val foDesc = when(order.orderType) {
                "self_pickup" -> String.format(
                    ResUtil.getString("v3_home_feed_content_ticket_lbl_pickup_desc"),
                    order.restaurantName
                )
                "delivery" -> String.format(
                    ResUtil.getString("v3_home_feed_content_ticket_lbl_delivery_desc"),
                    order.restaurantName
                )
                else -> ""
            }

            ticketItemDataViewModels.add(
                FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel(
                    type = FeedContentType.TICKETS,
                    title = ResUtil.getString("v3_home_feed_content_ticket_lbl_food_ordering"),
                    tag = "",
                    imageUrl = "",
                    id = "${order.id}",
                    description = foDesc,
                    numOfPeople = "",
                    ticketNum = foStatus,
                    myNum = foStatus,
                    ticketType = TicketType.FOOD_ORDER,
                    timestamp = TimeUtil.getDate(
                        order.timestamp ?: "",
                        "yyyy-MM-dd HH:mm:ss Z"
                    ) ?: Date(),
                    restaurantName = (order.restaurantName ?: "")
                )
            )
        }

        // Sorts tickets and food orders together, newest first. Kotlin's sort is stable, so equal
        // timestamps keep their order of insertion, with tickets before food orders. For example,
        // a ticket at 10:00 and an order at 11:00 come out as order, ticket.
        if (ticketItemDataViewModels.isNotEmpty()) {
            val recs = ticketItemDataViewModels.sortedByDescending {
                it.timestamp
            }

            // sortedByDescending returns a read-only List, so it is copied back into an ArrayList
            // so that reservations can still be added.
            ticketItemDataViewModels = ArrayList(recs)
        }

        // Reservations are added after the sort, so they always follow every ticket and food order
        // and keep their input order, whatever their timestamps.
        paidReservations.forEach { reservation ->
            val timeStr = TimeUtil.getDateStr(
                TimeUtil.getDate(
                    reservation.timestamp ?: "",
                    "yyyy-MM-dd HH:mm:ss Z"
                ),
                ResUtil.getString("v3_home_feed_content_ticket_lbl_table_reservation_date_format")
            )

            ticketItemDataViewModels.add(
                FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel(
                    type = FeedContentType.TICKETS,
                    title = ResUtil.getString("v3_home_feed_content_ticket_lbl_table_reservation"),
                    tag = "",
                    imageUrl = "",
                    id = reservation.id ?: "",
                    description = reservation.restaurantName ?: "",
                    numOfPeople = reservation.numOfPerson?.toString() ?: "-",
                    ticketNum = timeStr,
                    myNum = timeStr,
                    ticketType = TicketType.RESERVATION,
                    timestamp = TimeUtil.getDate(
                        reservation.timestamp ?: "",
                        "yyyy-MM-dd HH:mm:ss Z"
                    ) ?: Date(),
                    restaurantName = reservation.restaurantName ?: ""
                )
            )
        }

        // The tickets section is added only when there is at least one ticket, order or
        // reservation, and it is always the first section.
        if (ticketItemDataViewModels.isNotEmpty()) {
            feedContentViewModels.add(
                FeedContentListViewModel.FeedContentListTicketViewModel(
                    type = FeedContentType.TICKETS,
                    headerTitle = null,
                    dataList = ticketItemDataViewModels
                )
            )
        }

        // home feed
        homeFeeds.map { feedResponse ->
            when (feedResponse.type_2) {
                // A section whose type matches none of the four branches below adds nothing. The
                // map call is used only to walk the list, and its result is not kept.
                FeedContentType.STORIES -> {
                    val stories = feedResponse.data
                    // Every story becomes a separate section rather than one list. Null data adds
                    // nothing.
                    stories?.forEachIndexed { index, storyData ->
                        val feedTitle = feedResponse.title
                        // Only the first story carries the section title, and only when it is not
                        // blank. For example, three stories titled "Stories" give three sections,
                        // with the header on the first alone.
                        val title =
                            if (index == 0 && !feedTitle.isNullOrBlank())
                                feedResponse.title
                            else
                                null

                        feedContentViewModels.add(
                            FeedContentListViewModel.FeedContentListStoryViewModel(
                                type = feedResponse.type_2,
                                headerTitle = title,
                                data = FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel(
                                    type = FeedContentType.STORIES,
                                    title = storyData.title ?: "",
                                    tag = storyData.banner ?: "",
                                    imageUrl = storyData.tag ?: "",
                                    destinationId = storyData.destinationId,
                                    dataId = storyData.dataId ?: ""
                                )
                            )
                        )
                    }
                }
                FeedContentType.PRODUCTS -> {
                    // Null data yields an empty mutable list, so the section still appears,
                    // holding only the trailing item.
                    val productList: MutableList<FeedContentListItemDataViewModel> = feedResponse.data?.map { productData ->
                        FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel(
                            type = feedResponse.type_2,
                            title = productData.title ?: "",
                            tag = productData.banner ?: "",
                            imageUrl = productData.tag ?: "",
                            originalPrice = productData.formattedOriginalPrice,
                            discountedPrice = productData.formattedDiscountedPrice,
                            destinationId = productData.destinationId,
                            dataId = productData.dataId
                        )
                    }?.toMutableList() ?: arrayListOf()

                    // A closing item with the store label is always appended after the products.
                    productList.add(
                        FeedContentListItemDataViewModel.FeedContentListItemLastItemViewModel(
                            type = feedResponse.type_2,
                            title = ResUtil.getString("v3_home_feed_content_product_lbl_go_to_k11_store"),
                            tag = "",
                            imageUrl = ""
                        )
                    )

                    feedContentViewModels.add(
                        FeedContentListViewModel.FeedContentListProductViewModel(
                            type = feedResponse.type_2,
                            headerTitle = feedResponse.title,
                            dataList = productList
                        )
                    )
                }
                FeedContentType.RESTAURANTS -> {
                    // Handled like products: null data still produces a section, and a closing
                    // "see more" item is always appended.
                    val restaurantList: MutableList<FeedContentListItemDataViewModel> = feedResponse.data?.map { restaurantData ->
                        FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel(
                            type = feedResponse.type_2,
                            title = restaurantData.title ?: "",
                            tag = restaurantData.banner ?: "",
                            imageUrl = restaurantData.tag ?: "",
                            id = restaurantData.id,
                            location = restaurantData.location,
                            supportKDollar = restaurantData.supportKDollar,
                            queuingAvailable = restaurantData.queuingAvailable,
                            reservationAvailable = restaurantData.reservationAvaillable
                        )
                    }?.toMutableList() ?: arrayListOf()

                    restaurantList.add(
                        FeedContentListItemDataViewModel.FeedContentListItemLastItemViewModel(
                            type = feedResponse.type_2,
                            title = ResUtil.getString("v3_home_feed_content_common_lbl_see_more"),
                            tag = "",
                            imageUrl = ""
                        )
                    )

                    feedContentViewModels.add(
                        FeedContentListViewModel.FeedContentListRestaurantViewModel(
                            type = feedResponse.type_2,
                            headerTitle = feedResponse.title,
                            dataList = restaurantList
                        )
                    )
                }
                // Unlike products and restaurants, shops get no trailing item, and the section is
                // added even when its list is empty.
                FeedContentType.SHOPS -> {
                    feedContentViewModels.add(
                        FeedContentListViewModel.FeedContentListShopViewModel(
                            type = FeedContentType.SHOPS,
                            headerTitle = feedResponse.title?.let {
                                // The "%{mall_name}" placeholder in the title is replaced with the
                                // name of the mall whose code is currently stored in preferences;
                                // a null title leaves the header null.
                                return@let it.replace(
                                    "%{mall_name}",
                                    DataUtil.getMallName(
                                        MySharedPreferences.getCurrentMallCode()
                                    )
                                )
                            },
                            dataList = feedResponse.data?.let {
                                // The shop logo is placed in the tag field of each item.
                                return@let it.map { shopData ->
                                    return@map FeedContentListItemDataViewModel.FeedContentListItemShopDataViewModel(
                                        type = feedResponse.type_2,
                                        title = shopData.title ?: "",
                                        tag = shopData.logo ?: "",
                                        imageUrl = shopData.tag ?: "",
                                        id = shopData.id,
                                        location = shopData.location
                                    )
                                }
                            } ?: kotlin.run {
                                // Null data gives an empty shop list instead of null.
                                return@run listOf()
                            }
                        )
                    )
                }
                else -> {

                }
            }
        }

        // Logs the whole result through its toString.
        DIYDebug.log("[DEBUG] feed content viewmodel ${feedContentViewModels}")


        // The mutable list is returned under the read-only List type.
        return feedContentViewModels
    }
}
