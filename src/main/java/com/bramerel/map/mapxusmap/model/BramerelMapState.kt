/*
 * Holds the indoor map's display state as one Parcelable value, including the chosen building,
 * venue and floor, loaded buildings and venues, and per-building and per-venue lookup maps, so the
 * state can travel through a Parcel.
 */
package com.bramerel.map.mapxusmap.model

import android.os.Parcelable
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.Venue
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every constructor property, so each property type must be
 * parcelable. Because copy() is shallow, the three mutable maps stay shared between a state and
 * its copies.
 */
@Parcelize
data class BramerelMapState(
	var styleUrl: String = "",
	var indoorBuildingId: String? = null,
	var venueId: String? = null,
	var indoorBuilding: IndoorBuilding? = null,
	var selectedFloor: FloorInfo? = null,
	var showingFloorId: List<String> = emptyList(),
	var isHiddenOutdoor: Boolean = false,
	var allBuildings: Map<String, IndoorBuilding> = emptyMap(),
	var allVenues: Map<String, Venue> = emptyMap(),
	val venueIdToFloorOrdinalCache: MutableMap<String, String> = mutableMapOf(),
	val buildingIdToFloorOrdinalCache: MutableMap<String, String> = mutableMapOf(),
	val buildingIdToOverlapBuildingId: MutableMap<String, List<String>> = mutableMapOf(),
	var targetBuildingId: String? = null,
	var isMaskNonSelectedSite: Boolean = false,
	var targetFloorId: String? = null,
	var floorSwitchMode: Int = 101
) : Parcelable
