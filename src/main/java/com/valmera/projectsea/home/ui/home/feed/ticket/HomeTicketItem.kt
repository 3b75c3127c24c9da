/*
 * Turns three kinds of home-feed API responses (food orders, table reservations and queue tickets)
 * into one parcelable Item model, and builds the styled ticket text shown for each. Each toModel
 * factory looks up the restaurant name in the supplied restaurant list, picks localized strings
 * and an image key, and parses the response timestamp, using the current time when there is none.
 * compare matches items by id, and getDisplayTicketNum chooses its text layout from ticketType.
 */
package com.valmera.projectsea.home.ui.home.feed.ticket

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import com.valmera.projectsea.api.api.k11.response.HomeFoodOrderResponse
import com.valmera.projectsea.api.api.k11.response.HomeReservationResponse
import com.valmera.projectsea.api.api.k11.response.HomeTicketResponse
import com.valmera.projectsea.api.api.k11.response.RestaurantResponse
import com.valmera.projectsea.base.model.TicketType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import kotlinx.parcelize.Parcelize
import java.util.Date

sealed class HomeTicketItem : Parcelable {

    /**
     * The base version reports a match for any pair of items. Item overrides it to match by id.
     */
    open fun compare(newItem: HomeTicketItem): Boolean {
        return true
    }

    /**
     * ticketNum is the full text to show, and myNum is the part of it that gets highlighted. Every
     * factory below sets the two to the same value.
     */
    @Parcelize
    data class Item(
        val id: String,
        var numOfPeople: String, // numOfPeople is only for reservation type
        val ticketNum: String,
        val myNum: String,
        val ticketType: TicketType,
        val timestamp: Date,
        var restaurantName: String,
        val restaurantId: Int?,
        val ticketTypeImageKey: String,
        val title: String,
        val subTitle: String,
        var currentTicketOfRestaurant: String? = null // only for current ticket number of queuing
    ) : HomeTicketItem() {

        companion object {
            fun toModel(foodOrder: HomeFoodOrderResponse, restaurants: List<RestaurantResponse>): Item {
                // If no restaurant in the list matches the order's restaurantId, the name falls
                // back to an empty string. The subtitle then formats with an empty name.
                val restaurantName = restaurants.find {
                    it.id == foodOrder.restaurantId
                }?.name ?: ""

                // Any status not listed gives an empty label. Because the label goes into both
                // ticketNum and myNum, the whole label is highlighted.
                val statusStr = when (foodOrder.status) {
                    "preparing" -> getAppString("v4_k11_home_feed_content_ticket_lbl_fo_state_preparing")
                    "ready" -> getAppString("v4_k11_home_feed_content_ticket_lbl_fo_state_ready")
                    "waived" -> getAppString("v4_k11_home_feed_content_ticket_lbl_fo_state_waived")
                    "declined" -> getAppString("v4_k11_home_feed_content_ticket_lbl_fo_state_declined")
                    "delivered" -> getAppString("v4_k11_home_feed_content_ticket_lbl_fo_state_completed_delivery")
                    "picked_up" -> getAppString("v4_k11_home_feed_content_ticket_lbl_fo_state_completed_pickup")
                    "waiting" -> getAppString("v4_k11_home_feed_content_ticket_lbl_fo_state_waiting")
                    else -> { "" }
                }
                // The restaurant name is put into the localized pickup or delivery template. Any
                // other order type leaves the subtitle empty.
                val desc: String = when (foodOrder.orderType) {
                    "self_pickup" -> String.format(getAppString("v4_k11_home_feed_content_ticket_lbl_pickup_desc"), restaurantName)
                    "delivery" -> String.format(getAppString("v4_k11_home_feed_content_ticket_lbl_delivery_desc"), restaurantName)
                    else -> ""
                }
                // A null id becomes "". A missing timestamp, or a null result from toDate, falls
                // back to the current time.
                return Item(
                    id = foodOrder.id?.toString() ?: "",
                    numOfPeople = "",
                    ticketNum = statusStr,
                    myNum = statusStr,
                    ticketType = TicketType.FOOD_ORDER,
                    timestamp = foodOrder.timestamp?.toDate("yyyy-MM-dd HH:mm:ss Z") ?: Date(),
                    restaurantName = restaurantName,
                    restaurantId = foodOrder.restaurantId,
                    ticketTypeImageKey = "K11oneapp_k11_takeaway_white.png" /* Not by status. Static */,
                    title = getAppString("v4_k11_home_feed_content_ticket_lbl_food_ordering"),
                    subTitle = desc,
                    currentTicketOfRestaurant = null
                )
            }

            fun toModel(reservation: HomeReservationResponse, restaurants: List<RestaurantResponse>): Item {
                val restaurantName = restaurants.find { it.id == reservation.restaurantId }?.name ?: ""
                // The date is formatted with a localized pattern. If the timestamp is missing or
                // does not parse, the current time is formatted with the same pattern instead.
                val timeStr: String? = reservation.timestamp?.toDate("yyyy-MM-dd HH:mm:ss Z")?.toDateStr(
                    getAppString("v4_k11_home_feed_content_ticket_lbl_table_reservation_date_format"))
                    ?: Date().toDateStr(getAppString("v4_k11_home_feed_content_ticket_lbl_table_reservation_date_format"))

                // numOfPerson 4 becomes "4", and null becomes "". The formatted date serves as
                // both ticketNum and myNum.
                return Item(
                    id = reservation.id ?: "",
                    numOfPeople = reservation.numOfPerson?.toString() ?: "",
                    ticketNum = timeStr ?: "",
                    myNum = timeStr ?: "",
                    ticketType = TicketType.RESERVATION,
                    timestamp = reservation.timestamp?.toDate("yyyy-MM-dd HH:mm:ss Z") ?: Date(),
                    restaurantName = restaurantName,
                    restaurantId = reservation.restaurantId,
                    ticketTypeImageKey = "K11oneapp_k11_tablereservation_white.png",
                    title = getAppString("v4_k11_home_feed_content_ticket_lbl_table_reservation"),
                    subTitle = restaurantName,
                    currentTicketOfRestaurant = null
                )
            }

            fun toModel(ticket: HomeTicketResponse, restaurants: List<RestaurantResponse>, conciergeIds: String): Item {

                val restaurantName = restaurants.find { it.id == ticket.restaurantId }?.name ?: ""
                // conciergeIds is a comma-separated list matched by exact token, with no trimming.
                // For example, "12,34" with restaurantId 34 gives the token "34" and a match, but
                // "12, 34" yields " 34" and does not match.
                val isKoncierge = conciergeIds.split(",").contains(ticket.restaurantId.toString())

                // isKoncierge decides the ticket type, the image key and the title together, so
                // all three stay consistent.
                return Item(
                    id = ticket.id?.toString() ?: "",
                    numOfPeople = "",
                    ticketNum = ticket.ticketNum ?: "",
                    myNum = ticket.ticketNum ?: "",
                    ticketType = if (isKoncierge) TicketType.KONCIERGE_QUEUING else TicketType.TABLE_QUEUING,
                    timestamp = ticket.timestamp?.toDate("yyyy-MM-dd HH:mm:ss Z") ?: Date(),
                    restaurantName = restaurantName,
                    restaurantId = ticket.restaurantId,
                    ticketTypeImageKey = if (isKoncierge) "K11oneapp_k11_info_square_white.png" else "K11oneapp_k11_queue_white.png",
                    title = if (isKoncierge) getAppString("v4_k11_home_feed_content_ticket_lbl_koncierge_queuing")
                    else getAppString("v4_k11_home_feed_content_ticket_lbl_table_queuing"),
                    subTitle = restaurantName,
                    currentTicketOfRestaurant = null
                )
            }
        }

        /**
         * Items match only when their id strings are equal, and a non-Item argument never matches.
         * Two items whose response ids were null both hold "" and therefore match each other.
         */
        override fun compare(newItem: HomeTicketItem): Boolean {
            return this.id == (newItem as? Item)?.id
        }

        /**
         * Builds the display text and applies the theme's fontTicketDescFirst typeface to the
         * myNum part through toHighlightedSpannableString.
         */
        fun getDisplayTicketNum(context: Context, themeModel: HomeTicketItemThemeModel): SpannableString {
            return when (ticketType) {
                // Here ticketNum equals myNum, so the whole status or date text takes the
                // highlight font.
                TicketType.RESERVATION, TicketType.FOOD_ORDER ->
                    this.ticketNum.toHighlightedSpannableString(
                        this.myNum,
                        CustomTypefaceSpan(context.let {
                            getResTypeface(it, themeModel.fontTicketDescFirst.font)
                        }))
                // The restaurant's currently served number is appended through a localized format,
                // with "-" when it is unknown. For example, ticketNum "A12" with current "A08"
                // shows "A12" followed by the formatted "A08" text, and only "A12" is highlighted.
                TicketType.TABLE_QUEUING, TicketType.KONCIERGE_QUEUING ->
                    (this.ticketNum + String.format(
                                getAppString("v4_k11_home_feed_content_ticket_lbl_current_code_format"),
                                currentTicketOfRestaurant ?: "-"
                            )).toHighlightedSpannableString(
                            this.myNum,
                            CustomTypefaceSpan(context.let {
                                getResTypeface(it, themeModel.fontTicketDescFirst.font)
                            }))
                else -> SpannableString("")
            }
        }
    }
}
