package com.valmera.projectsea.parking.k11.locationroute.pager

/**
 * The location-and-route pager's two gate tabs, west first; tabNameKey is the tab title's text key
 * (the gate buttons' keys of the car park location page).
 */
enum class K11ParkingLocationPagerTab(val tabNameKey: String) {
    WEST_GATE("carpark_location_n_route_btn_west_gate"),
    EAST_GATE("carpark_location_n_route_btn_east_gate")
}
