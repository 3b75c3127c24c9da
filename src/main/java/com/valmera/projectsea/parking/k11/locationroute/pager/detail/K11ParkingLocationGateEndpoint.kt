package com.valmera.projectsea.parking.k11.locationroute.pager.detail

/**
 * Which gate's route a location-route detail page shows.
 */
enum class K11ParkingLocationGateEndpoint {
    WEST,
    EAST
}
