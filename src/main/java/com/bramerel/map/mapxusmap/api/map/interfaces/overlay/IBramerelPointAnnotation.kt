package com.bramerel.map.mapxusmap.api.map.interfaces.overlay

import android.graphics.Bitmap
import com.bramerel.map.mapxusmap.api.map.model.LatLng
import com.mapbox.mapboxsdk.plugins.annotation.Symbol

/**
 * A point annotation on the map: its place (building, floor), look (icon, size), texts, the map
 * symbol drawn for it and a caller's object.
 */
interface IBramerelPointAnnotation {
    val id: String
    val position: LatLng?
    fun setPosition(position: LatLng)
    var snippet: String?
    var title: String?
    var icon: Int?
    var iconImage: Bitmap?
    val original: Symbol?
    fun setOriginal(symbol: Symbol)
    @Deprecated("")
    var buildingId: String?
    var iconSize: Float?
    @Deprecated("")
    var floor: String?
    var floorId: String?
    var `object`: Any?
    val bramerelPointAnnotationLayerId: String?
}
