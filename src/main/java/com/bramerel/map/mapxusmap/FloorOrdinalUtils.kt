/*
 * Works out which floor ordinal, as a string, to use from a floor name and several optional hints,
 * checked against a building's FloorInfo list. resolveFloorOrdinal is the entry point and defers
 * to resolveFloorOrdinalFromHints unless the name already carries a known floor code. The lookups
 * match floors by id or by exact code, and the result falls back to "0" when nothing matches.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo

object FloorOrdinalUtils {
  @JvmStatic
  fun resolveFloorOrdinal(
    floorName: String,
    floorInfos: List<FloorInfo>,
    floorInfoOrdinal: String?,
    floorIdOrdinal: String?,
    initialOrdinal: String?,
    initialFloorNumber: String?
  ): String {
    var floorOrdinal: String
    // The check is a substring match, but the lookup at the end needs an exact code, so with a
    // code "1F" a name "B1F" enters this branch and then resolves to "0".
    if (floorName.isNotEmpty() && containsFloorCode(floorInfos, floorName)) {
      floorOrdinal = ""
    } else {
      floorOrdinal = resolveFloorOrdinalFromHints(
        floorInfos,
        floorInfoOrdinal,
        floorIdOrdinal,
        initialOrdinal,
        initialFloorNumber
      )
    }

    // resolveFloorOrdinalFromHints never returns an empty string, so this only runs when the
    // branch above chose the floor code.
    if (floorOrdinal.isEmpty()) {
      floorOrdinal = findOrdinalByCode(floorInfos, floorName) ?: "0"
    }

    return floorOrdinal
  }

  // Tries the given ordinals first, then the floor id, then the floor code, then the list itself
  @JvmStatic
  fun resolveFloorOrdinalFromHints(
    floorInfos: List<FloorInfo>,
    primaryOrdinal: String?,
    floorIdOrdinal: String?,
    fallbackOrdinal: String?,
    floorNumber: String?
  ): String {
    // Empty strings count as missing, so an empty primary ordinal lets the fallback ordinal win.
    var ordinal = primaryOrdinal?.takeIf { it.isNotEmpty() } ?: fallbackOrdinal?.takeIf { it.isNotEmpty() }
    if (ordinal.isNullOrEmpty() && floorIdOrdinal != null) {
      ordinal = findOrdinalById(floorInfos, floorIdOrdinal)
    }
    if (ordinal.isNullOrEmpty()) {
      ordinal = findOrdinalByCode(floorInfos, floorNumber ?: "")
      if (ordinal.isNullOrEmpty()) {
        ordinal = ListUtils.closestFloorOrdinal(floorInfos).toString()
      }
    }
    return if (ordinal.isNullOrEmpty()) "0" else ordinal
  }

  @JvmStatic
  fun containsFloorCode(floorInfos: List<FloorInfo>, floorName: String): Boolean {
    return floorInfos.any { floorName.contains(it.code) }
  }

  @JvmStatic
  fun hasOrdinal(floors: List<FloorInfo>?, floorOrdinal: String?): Boolean {
    if (floorOrdinal.isNullOrBlank() || floors.isNullOrEmpty()) {
      return false
    }
    // Throws NumberFormatException when the ordinal is not an integer, such as "2F".
    val ordinal = floorOrdinal.toInt()
    return floors.any { it.ordinal == ordinal }
  }

  @JvmStatic
  fun findOrdinalById(floors: List<FloorInfo>?, floorId: String?): String? {
    return floors?.asSequence().orEmpty()
      .find { it.id == floorId }
      ?.ordinal
      ?.toString()
  }

  @JvmStatic
  fun findOrdinalByCode(floorInfos: List<FloorInfo>, floorName: String): String? {
    return floorInfos.asSequence()
      .find { floor -> floor.code == floorName }
      ?.ordinal
      ?.toString()
  }
}
