/*
 * Tells whether a home response has no reservations and no food orders, with null entries ignored.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.api.api.k11.response.HomeResponse

/**
 * When just one list is null the result is false, e.g. reservations null and foodOrders [] gives
 * false.
 */
val EMPTY_HOME_RESPONSE_CHECK: (HomeResponse) -> Boolean = {
    if (it.reservations==null && it.foodOrders==null) true
    else it.reservations?.filterNotNull()?.isEmpty() == true &&
        it.foodOrders?.filterNotNull()?.isEmpty() == true
}
