/*
 * Sets the activity's destination from the POI's building id, a given coordinate and the user's
 * current floor.
 */
package com.valmera.projectsea.core.directory.map

import android.location.Location

import com.bramerel.map.mapxusmap.api.services.model.poi.PoiInfo
import com.bramerel.map.mapxusmap.positioning.IndoorLocation

class IndoorLocationUpdater(
    private val activity: DirectoryMapActivity,
    private val info: PoiInfo,
    private val location: Location,
) : () -> Unit {

    override fun invoke() {
        // The floor is null when the activity has no current location.
        activity.destinationLocation = IndoorLocation(info.buildingId, activity.currentLocation?.floorInfo, location)
    }
}
