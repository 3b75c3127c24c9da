/*
 * Keeps separate listener lists for building changes, floor changes in an older and a newer form,
 * and central building collection changes. Each list has its own add, remove and notify methods,
 * and the lists do not interact. Every list is a CopyOnWriteArrayList, so a callback may add or
 * remove listeners while a notify is running. Adding the same listener twice makes it called
 * twice, and remove drops one occurrence.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.map.BramerelMap.OnBuildingChangeListener
import com.bramerel.map.mapxusmap.api.map.BramerelMap.OnCentralBuildingCollectionChangeListener
import com.bramerel.map.mapxusmap.api.map.BramerelMap.OnFloorChangeListener
import com.bramerel.map.mapxusmap.api.map.BramerelMap.OnFloorChangedListener
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.Venue
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * @description manage all map building and floor listeners
 */

internal class ListenerManager {

    private val buildingChangeListeners = CopyOnWriteArrayList<OnBuildingChangeListener>()
    fun removeBuildingChangeListener(onBuildingChangeListener: OnBuildingChangeListener) {
        buildingChangeListeners.remove(onBuildingChangeListener)
    }
    fun addBuildingChangeListener(onBuildingChangeListener: OnBuildingChangeListener) {
        buildingChangeListeners.add(onBuildingChangeListener)
    }
    fun notifyBuildingChange(building: IndoorBuilding?) {
        // Iterates a snapshot taken when the loop starts, so a listener removed by an earlier
        // callback still receives this call, and one added during it does not.
        buildingChangeListeners.forEach {
            it?.onBuildingChange(building)
        }
    }

    @Deprecated("")
    private val floorChangeListeners = CopyOnWriteArrayList<OnFloorChangeListener>()

    @Deprecated("")
    fun addFloorChangeListener(onFloorChangeListener: OnFloorChangeListener) {
        floorChangeListeners.add(onFloorChangeListener)
    }

    @Deprecated("")
    fun removeFloorChangeListener(onFloorChangeListener: OnFloorChangeListener) {
        floorChangeListeners.remove(onFloorChangeListener)
    }

    @Deprecated("")
    fun notifyFloorChange(venue: Venue?, building: IndoorBuilding?, floorInfo: FloorInfo) {
        floorChangeListeners.forEach {
            it?.onFloorChange(building, floorInfo.code)
        }
    }

    private val floorChangedListeners = CopyOnWriteArrayList<OnFloorChangedListener?>()
    fun addFloorChangedListener(onFloorChangedListener: OnFloorChangedListener) {
        floorChangedListeners.add(onFloorChangedListener)
    }
    fun removeFloorChangedListener(onFloorChangedListener: OnFloorChangedListener) {
        floorChangedListeners.remove(onFloorChangedListener)
    }
    /**
     * A null floorInfo is passed through unchanged to each listener.
     */
    fun notifyFloorChanged(venue: Venue?, building: IndoorBuilding?, floorInfo: FloorInfo?) {
        floorChangedListeners.forEach {
            it?.onFloorChange(venue, building, floorInfo)
        }
    }

    private val centralBuildingCollectionListeners =
        CopyOnWriteArrayList<OnCentralBuildingCollectionChangeListener>()
    fun addCentralBuildingCollectionListener(onCentralBuildingCollectionChangeListener: OnCentralBuildingCollectionChangeListener) {
        centralBuildingCollectionListeners.add(onCentralBuildingCollectionChangeListener)
    }

    fun removeCentralBuildingCollectionListener(onCentralBuildingCollectionChangeListener: OnCentralBuildingCollectionChangeListener) {
        centralBuildingCollectionListeners.remove(onCentralBuildingCollectionChangeListener)
    }

    /**
     * The collection, possibly null, is handed to every listener as the same object.
     */
    fun notifyCentralBuildingCollectionChange(collection: List<IndoorBuilding>?) {
        centralBuildingCollectionListeners.forEach {
            it?.onCentralBuildingCollectionChange(collection)
        }
    }
}
