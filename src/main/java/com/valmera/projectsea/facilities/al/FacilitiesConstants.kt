/*
 * Holds the facilities Koin module list, the error code strings, and the tab keys that
 * FacilitiesListPageAdapter matches when it creates pages.
 */
package com.valmera.projectsea.facilities.al

import org.koin.core.module.Module

object FacilitiesConstants {
    val modules: List<Module> = listOf(facilitiesModule)

    const val ERROR_1002 = "1002"
    const val ERROR_1003 = "1003"
    const val ERROR_1005 = "1005"
    const val ERROR_1007 = "1007"

    const val AL_MY_BOOKING = "my_booking"
    const val AL_ALL_FACILITIES = "all_facilities"

    const val AL_RESIDENCE_ALL_AMENITIES = "residence_all_amenities"
    const val AL_RESIDENCE_MY_BOOKING = "residence_my_booking"
    /**
     * This key is also the result-intent extra that holds a residence booking id.
     */
    const val AL_RESIDENCE_FACILITIES_BOOKING_ID = "AL_RESIDENCE_FACILITIES_BOOKING_ID"
}
