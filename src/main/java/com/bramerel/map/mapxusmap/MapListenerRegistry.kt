/*
 * Keeps the map's listener lists for indoor POI clicks, map clicks and long clicks, and passes
 * each event to every listener in the matching list. There are two click APIs: a deprecated one
 * that passes a LatLng and three strings, and a newer one that passes floor, building and venue
 * objects. Each notify method reaches only its own list. Each list is a CopyOnWriteArrayList, so
 * dispatch iterates a snapshot: a listener added or removed during a notify call does not change
 * that pass and causes no ConcurrentModificationException.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.map.BramerelMap
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.LatLng
import com.bramerel.map.mapxusmap.api.map.model.Poi
import com.bramerel.map.mapxusmap.api.map.model.Venue
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import java.util.concurrent.CopyOnWriteArrayList

internal class MapListenerRegistry {
    /**
     * Duplicates are allowed, so a listener added twice is called twice, and one remove call takes
     * out only one occurrence.
     */
    private val onIndoorPoiClickListeners = CopyOnWriteArrayList<BramerelMap.OnIndoorPoiClickListener>()
    @Deprecated("")
    private val onMapClickListeners = CopyOnWriteArrayList<BramerelMap.OnMapClickListener>()
    @Deprecated("")
    private val onMapLongClickListeners = CopyOnWriteArrayList<BramerelMap.OnMapLongClickListener>()
    private val onMapClickedListeners = CopyOnWriteArrayList<BramerelMap.OnMapClickedListener>()
    private val onMapLongClickedListeners = CopyOnWriteArrayList<BramerelMap.OnMapLongClickedListener>()

    fun addIndoorPoiClickListener(onIndoorPoiClickListener: BramerelMap.OnIndoorPoiClickListener) {
        onIndoorPoiClickListeners.add(onIndoorPoiClickListener)
    }
    fun removeIndoorPoiClickListener(onIndoorPoiClickListener: BramerelMap.OnIndoorPoiClickListener) {
        onIndoorPoiClickListeners.remove(onIndoorPoiClickListener)
    }
    /**
     * Passes the POI through as given, including null.
     */
    fun notifyIndoorPoiClick(poi: Poi?) {
        onIndoorPoiClickListeners.forEach { it?.onIndoorPoiClick(poi) }
    }

    @Deprecated("")
    fun addMapClickListener(onMapClickListener: BramerelMap.OnMapClickListener) {
        onMapClickListeners.add(onMapClickListener)
    }
    @Deprecated("")
    fun removeMapClickListener(onMapClickListener: BramerelMap.OnMapClickListener) {
        onMapClickListeners.remove(onMapClickListener)
    }
    @Deprecated("")
    fun notifyMapClick(latLng: LatLng?, s1: String?, s2: String?, s3: String?) {
        // The `!!` throws a NullPointerException on a null latLng, but only when at least one
        // listener is registered; with an empty list nothing is evaluated.
        onMapClickListeners.forEach { it?.onMapClick(latLng!!, s1, s2, s3) }
    }

    @Deprecated("")
    fun addMapLongClickListener(onMapLongClickListener: BramerelMap.OnMapLongClickListener) {
        onMapLongClickListeners.add(onMapLongClickListener)
    }
    @Deprecated("")
    fun removeMapLongClickListener(onMapLongClickListener: BramerelMap.OnMapLongClickListener) {
        onMapLongClickListeners.remove(onMapLongClickListener)
    }
    @Deprecated("")
    fun notifyMapLongClick(latLng: LatLng?, s1: String?, s2: String?, s3: String?) {
        onMapLongClickListeners.forEach { it?.onMapLongClick(latLng!!, s1, s2, s3) }
    }

    fun addMapClickedListener(onMapClickedListener: BramerelMap.OnMapClickedListener) {
        onMapClickedListeners.add(onMapClickedListener)
    }
    fun removeMapClickedListener(onMapClickedListener: BramerelMap.OnMapClickedListener) {
        onMapClickedListeners.remove(onMapClickedListener)
    }
    /**
     * Same null rule as the deprecated methods: latLng must be non-null when listeners exist,
     * while floorInfo, building and venue may be null.
     */
    fun notifyMapClicked(latLng: LatLng?, floorInfo: FloorInfo?, building: IndoorBuilding?, venue: Venue?) {
        onMapClickedListeners.forEach { it?.onMapClick(latLng!!, floorInfo, building, venue) }
    }

    fun addMapLongClickedListener(onMapLongClickedListener: BramerelMap.OnMapLongClickedListener) {
        onMapLongClickedListeners.add(onMapLongClickedListener)
    }
    fun removeMapLongClickedListener(onMapLongClickedListener: BramerelMap.OnMapLongClickedListener) {
        onMapLongClickedListeners.remove(onMapLongClickedListener)
    }
    fun notifyMapLongClicked(latLng: LatLng?, floorInfo: FloorInfo?, building: IndoorBuilding?, venue: Venue?) {
        onMapLongClickedListeners.forEach { it?.onMapLongClick(latLng!!, floorInfo, building, venue) }
    }
}
