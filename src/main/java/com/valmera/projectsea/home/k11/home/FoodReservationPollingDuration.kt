/*
 * Polling duration for food orders and reservations, read from system variables on each call; 60
 * if absent or not an integer.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.content.GlobalOneAppData

val FOOD_RESERVATION_POLLING_DURATION: () -> Int = {
    GlobalOneAppData.oneAppSystemVariable
        ?.home_ticket_polling_duration_food_ordering_n_reservation
        ?.toIntOrNull() ?: 60
}
