package com.valmera.projectsea.parking.nework.ui.tab

/**
 * The nework parking page's two tabs; tabNameKey is the tab title's text key (the tree does not
 * show these keys: named after the reserve page's header and the history tabs - review).
 */
enum class ParkingTabName(val tabNameKey: String) {
    RESERVE_SPOT("v4_al_nework_parking_reserve_header"),
    MY_HISTORY("v4_al_nework_parking_history_tab_all")
}
