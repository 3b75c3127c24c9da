/*
 * Describes one map marker with optional coordinates and turns them into a position for either the
 * Google or the Huawei maps SDK.
 */
package com.valmera.projectsea.general.al.map.residence.base.model

import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLng as HmsLatLng
import com.valmera.projectsea.base.appflow.AssetFile

data class ALResidenceMarkerItem(
    val key: String,
    val type: ALResidenceMarkerType,
    val name: String,
    val selectedIcon: AssetFile.Image?,
    val unselectedIcon: AssetFile.Image?,
    val latitude: Double?,
    val longitude: Double?,
    var isSelected: Boolean = false,
    val markerInfo: ALResidenceMarkerInfo? = null
) {

    fun getLatLngLocation(): LatLng? {

        // Returns null unless both coordinates are present, so a latitude without a longitude
        // yields no position.
        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else {
            null
        }
    }

    fun getHmsLatLngLocation(): HmsLatLng? {

        // Same both-or-nothing rule as above, but builds the Huawei maps position type.
        return if (latitude != null && longitude != null) {
            HmsLatLng(latitude, longitude)
        } else {
            null
        }
    }

}
