package com.valmera.projectsea.one_parking.location_route.pager.detail

/**
 * The car-park gate whose route a location-route tab shows.
 */
enum class OneParkingLocationGateEndpoint {
    ELEVEN_SKIES_SOUTH,
    ELEVEN_SKIES_NORTH,
    MUSEA_EAST,
    MUSEA_WEST
}
