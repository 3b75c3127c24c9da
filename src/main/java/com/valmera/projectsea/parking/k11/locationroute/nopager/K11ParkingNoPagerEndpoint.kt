package com.valmera.projectsea.parking.k11.locationroute.nopager

/**
 * The car parks whose location-route page has a single route, without gate tabs.
 */
enum class K11ParkingNoPagerEndpoint {
    ELEVEN_SKIES,
    MUSEA_NO_BLACK_BV
}
