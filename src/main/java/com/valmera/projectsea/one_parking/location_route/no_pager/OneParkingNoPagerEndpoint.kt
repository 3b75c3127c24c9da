package com.valmera.projectsea.one_parking.location_route.no_pager

/**
 * The mall whose single location-route page (no gate tabs) is shown.
 */
enum class OneParkingNoPagerEndpoint {
    ELEVEN_SKIES,
    ART_MALL,
    MUSEA_NO_BLACK_BV
}
