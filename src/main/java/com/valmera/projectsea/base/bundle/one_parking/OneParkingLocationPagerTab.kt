package com.valmera.projectsea.base.bundle.one_parking

/**
 * A gate tab of the car park's location-and-route page: tabKey is its key in the pager and the
 * dataId a link names it by, tabAppString the app-string key of its title.
 */
enum class OneParkingLocationPagerTab(val tabKey: String, val tabAppString: String) {
    MUSEA_WEST_GATE("MUSEA_WEST_GATE", "v5_one_parking_location_route_musea_west_gate_tab"),
    MUSEA_EAST_GATE("MUSEA_EAST_GATE", "v5_one_parking_location_route_musea_east_gate_tab"),
    ELEVEN_SKIES_NORTH_GATE("ELEVEN_SKIES_NORTH_GATE", "v5_one_parking_location_route_11skies_north_gate_tab"),
    ELEVEN_SKIES_SOUTH_GATE("ELEVEN_SKIES_SOUTH_GATE", "v5_one_parking_location_route_11skies_south_gate_tab");

    companion object {
        /** The tab a link's dataId names (its key, ignoring case); null for none. */
        @JvmStatic
        fun getTabByDataId(dataId: String): OneParkingLocationPagerTab? =
            values().firstOrNull { it.tabKey.equals(dataId, ignoreCase = true) }
    }
}
