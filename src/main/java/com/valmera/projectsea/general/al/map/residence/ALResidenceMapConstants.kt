/*
 * Holds the zoom levels and default coordinates shared by the residence map feature. It also
 * gathers every Koin module the feature needs: the map's own module plus those for shuttle bus,
 * hotspots, location and farm booking.
 */
package com.valmera.projectsea.general.al.map.residence

import com.valmera.projectsea.general.al.map.residence.farmbooking.alResidenceFarmBookingModule
import com.valmera.projectsea.general.al.map.residence.hotspot.alResidenceHotspotsModule
import com.valmera.projectsea.general.al.map.residence.location.alResidenceLocationModule
import com.valmera.projectsea.general.al.map.residence.shuttlebus.alResidenceShuttleBusModule

object ALResidenceMapConstants {
    const val WHOLE_MAP_ZOOM_LEVEL = 9.7f
    const val MAP_PIN_ZOOM_LEVEL = 16f
    const val HK_LAT = 22.302711
    const val HK_LONG = 114.127216

    val modules = listOf(
        alResidenceMapModule,
        alResidenceShuttleBusModule,
        alResidenceHotspotsModule,
        alResidenceLocationModule,
        alResidenceFarmBookingModule
    )
}
