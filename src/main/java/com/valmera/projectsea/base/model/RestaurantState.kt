package com.valmera.projectsea.base.model

/** What a restaurant card offers: a reservation, a queue ticket, or only its details. */
enum class RestaurantState {
    VIEW,
    RESERVE,
    QUEUE;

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
