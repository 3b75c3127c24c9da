package com.valmera.projectsea.base.model

/** What a restaurant card offers: a reservation, a queue ticket, or only its details. */
enum class RestaurantState(
    /** Text key of the card's action button (the home feed's restaurant item shows it); no key in the tree: named after the state. */
    val buttonText: String
) {
    VIEW("v4_k11_home_feed_restaurant_btn_view"),
    RESERVE("v4_k11_home_feed_restaurant_btn_reserve"),
    QUEUE("v4_k11_home_feed_restaurant_btn_queue");

    companion object {
        /** Reservation wins over queuing; neither gives VIEW. */
        @JvmStatic
        fun getState(reservationAvailable: Boolean?, queuingAvailable: Boolean?): RestaurantState = when {
            reservationAvailable == true -> RESERVE
            queuingAvailable == true -> QUEUE
            else -> VIEW
        }
    }
}
