/*
 * Wraps a PathDto and, on construction, cuts each instruction's coordinates into
 * BramerelLineSegments tagged with that instruction's index, storing them per floor key in
 * lineSegmentMaps. It also records the route's last point and fills floorNameMap from
 * building-floor keys to floor keys. Coordinates are [longitude, latitude] arrays, so index 1 is
 * read as latitude. An instruction next to one whose sign is -100 or 100 also receives that
 * neighbour's segments under its own floor key, so one instruction's segments can be stored under
 * several keys. Callers then read segments by floor key or by instruction index.
 */
package com.bramerel.map.mapxusmap.overlay.navi

import com.bramerel.map.mapxusmap.api.map.model.LatLng
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto
import com.bramerel.map.mapxusmap.overlay.constant.WalkRouteOverlayConstants
import com.bramerel.map.mapxusmap.overlay.model.BramerelLineSegment
import com.bramerel.map.mapxusmap.overlay.utils.FeatureUtils

class NavigationPathDto(val pathDto: PathDto) {
  private val lineSegmentMaps = mutableMapOf<String, List<BramerelLineSegment>>()
  val endPoint: LatLng
  val floorNameMap = mutableMapOf<String, String>().apply { this[WalkRouteOverlayConstants.OUTDOOR_KEY] = WalkRouteOverlayConstants.OUTDOOR_KEY }

  companion object {
    @JvmStatic
    fun generateKeyUsingBuildingIdAndFloor(buildingId: String?, floorName: String?): String {
      // Example: "b" and "f" give "b-f"; a null or blank building id or floor name gives the
      // outdoor key.
      return if (buildingId.isNullOrBlank() || floorName.isNullOrBlank()) WalkRouteOverlayConstants.OUTDOOR_KEY else buildingId + "-" + floorName
    }

    @JvmStatic
    fun generateKeyUsingFloorId(floorId: String?): String {
      return floorId.takeUnless { it.isNullOrBlank() } ?: WalkRouteOverlayConstants.OUTDOOR_KEY
    }
  }

  init {
    val instructions = pathDto.instructions
    val points = pathDto.points.coordinates
    // Requires at least one coordinate: last() throws NoSuchElementException on an empty array.
    endPoint = LatLng(points.last()[1], points.last()[0])
    for (index in instructions.indices) {
      val instruction = instructions[index]
      val floorKey = generateKeyUsingFloorId(instruction.floorId)
      // Only instructions with a floor add an entry, and a later instruction with the same key
      // overwrites it; a blank building id yields the outdoor key, replacing its seeded value.
      if (instruction.floor!=null) floorNameMap[generateKeyUsingBuildingIdAndFloor(instruction.buildingId,instruction.floor)] = floorKey
      var startSupplementLineSegment: List<BramerelLineSegment> = mutableListOf()
      var currentIndex = index - 1
      if (currentIndex in instructions.indices) {
        val instructionStart = instructions[currentIndex]
        // A preceding instruction with sign -100 or 100 has its own segments built again here,
        // tagged with its index, and placed before this instruction's; both branches do the same.
        if (instructionStart.sign != null && instructionStart.sign == -100) {
          //start supplement line
          startSupplementLineSegment =
              breakUpLineSegmentWithInstruction(instructionStart, currentIndex, points)
        } else if (instructionStart.sign != null && instructionStart.sign == 100) {
          startSupplementLineSegment =
              breakUpLineSegmentWithInstruction(instructionStart, currentIndex, points)
        }
      }
      //current line
      val currentLineSegment = breakUpLineSegmentWithInstruction(instruction, index, points)
      //end supplement line
      var endSupplementLineSegment: List<BramerelLineSegment> = mutableListOf()
      // The following instruction is checked the same way, and its segments go after this
      // instruction's.
      currentIndex = index + 1
      if (currentIndex < instructions.size) {
        val instructionEnd = instructions[currentIndex]
        if (instructionEnd.sign != null && instructionEnd.sign == -100) {
          endSupplementLineSegment =
              breakUpLineSegmentWithInstruction(instructionEnd, currentIndex, points)
        } else if (instructionEnd.sign != null && instructionEnd.sign == 100) {
          endSupplementLineSegment =
              breakUpLineSegmentWithInstruction(instructionEnd, currentIndex, points)
        }
      }
      // Copying the existing list and appending keeps each floor's segments in instruction order:
      // previous supplement, current, next supplement.
      val currentMutableListLineSegment =
          (lineSegmentMaps[floorKey] ?: emptyList()).toMutableList()
      currentMutableListLineSegment.addAll(startSupplementLineSegment)
      currentMutableListLineSegment.addAll(currentLineSegment)
      currentMutableListLineSegment.addAll(endSupplementLineSegment)
      lineSegmentMaps[floorKey] = currentMutableListLineSegment
    }
  }

  /**
   * Scans every floor list; because supplement segments are also stored under neighbours' keys,
   * separate but equal copies of one instruction's segments can appear more than once.
   */
  fun getLineSegmentWithInstructionIndex(instructionIndex: Int): List<BramerelLineSegment> {
    val bramerelLineSegmentWithInstructionIndex = mutableListOf<BramerelLineSegment>()
    lineSegmentMaps.entries.forEach {
      val bramerelLineSegments = it.value
      bramerelLineSegments.forEach {
        if (it.instructionIndex == instructionIndex) {
          bramerelLineSegmentWithInstructionIndex.add(it)
        }
      }
    }
    return bramerelLineSegmentWithInstructionIndex
  }

  /**
   * Returns null when no instruction produced this key; keys come from generateKeyUsingFloorId.
   */
  fun getlineSegmentWithKey(key:String):List<BramerelLineSegment>?{
    return lineSegmentMaps[key]
  }

  private fun breakUpLineSegmentWithInstruction(instructionDto: InstructionDto,
                                                index: Int,
                                                points: Array<DoubleArray>): List<BramerelLineSegment> {

    if (points.isEmpty()) {
      return emptyList()
    }
    val instructionCoordinates =
        FeatureUtils.getCurrentInstructionCoordinates(instructionDto, points)

    // A single coordinate becomes a zero-length segment whose start and end are the same point.
    if (instructionCoordinates.size==1){
      val lngLat = LatLng(instructionCoordinates.first()[1],instructionCoordinates.first()[0]).let {
        BramerelLineSegment(it,it,index)
      }
      return listOf(lngLat)
    }

    val dropLast = mutableListOf<DoubleArray>()
    // Inside this lambda index is the coordinate position, shadowing the parameter; the segments
    // are still tagged with the parameter.
    instructionCoordinates.forEachIndexed { index, it->
      if (index+1<instructionCoordinates.size){
        dropLast.add(it)
      }
    }

    // Pairs each coordinate with the next, so n coordinates give n-1 segments: A, B, C give A-B
    // and B-C, and no coordinates give an empty list.
    return dropLast.mapIndexed { i, d-> LatLng(d[1],d[0]) to LatLng(instructionCoordinates[i+1][1],instructionCoordinates[i+1][0]) }
        .map { BramerelLineSegment(it.first,it.second,index) }
  }

}
