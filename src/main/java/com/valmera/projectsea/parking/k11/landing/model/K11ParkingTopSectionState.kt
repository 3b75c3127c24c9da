package com.valmera.projectsea.parking.k11.landing.model

/**
 * What the parking landing's top section shows: the selected car, the retry page after a failed
 * car call, or the banner carousel (nobody logged in, or no car).
 */
enum class K11ParkingTopSectionState {
    MyCar,
    MyCarApiError,
    Banner
}
