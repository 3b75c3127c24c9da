/*
 * Copies latitude and longitude from a Mapbox LatLng into the package's own LatLng model type.
 */
package com.bramerel.map.mapxusmap

object LatLngConverter {
    @JvmStatic
    fun toBramerelLatLng(latLng: com.mapbox.mapboxsdk.geometry.LatLng): com.bramerel.map.mapxusmap.api.map.model.LatLng {
        return com.bramerel.map.mapxusmap.api.map.model.LatLng(latLng.latitude, latLng.longitude)
    }
}
