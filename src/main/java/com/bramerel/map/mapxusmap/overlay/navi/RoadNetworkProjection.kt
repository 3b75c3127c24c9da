/*
 * Snaps a user's indoor position onto a navigation route. getProjectedResult is the entry point:
 * it gets a snapped point from the private projection routine and rejects it when it lies farther
 * than the allowed drift from the input. The projection first picks the route segment nearest the
 * input and projects onto it. When that point lands exactly on an endpoint of certain
 * instructions, it re-chooses among the current segment and the segments of the next two
 * instructions. Every result coordinate is wrapped by LatLngToIndoorLocation, which stamps it with
 * the current time.
 */
package com.bramerel.map.mapxusmap.overlay.navi

import android.location.Location
import com.bramerel.map.mapxusmap.api.map.model.LatLng
import com.bramerel.map.mapxusmap.api.services.model.IndoorLatLng
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.overlay.model.BramerelLineSegment
import com.bramerel.map.mapxusmap.positioning.IndoorLocation

object RoadNetworkProjection {

    /**
     * 先求最近线段上的投影点，再与拐点 Instruction 里面的 indoorPoint 做对比，
     * 如果不一致，那么只需要返回投影点即可，
     * 如果一致，那么取后续2个步骤的线段连同当前线段再对比一次，其中最近的即为所求。
     */
    private fun getProjectionLatLon(pathDto: NavigationPathDto,
                                    indoorLocation: IndoorLocation, key: String): IndoorLocation? {
        // Segments are looked up by key; a null or empty list skips all work and falls through to
        // the final null return.
        val lineSegments = pathDto.getlineSegmentWithKey(key)
        lineSegments?.let {
            if (it.isNotEmpty()) {
                val userInputIndoorLatLon = LatLng(indoorLocation.latitude, indoorLocation.longitude)
                val nearestLineSegment = findNearestLineSegment(it, userInputIndoorLatLon)
                nearestLineSegment?.let { lineSegment ->
                    // 获得第一次吸附点
                    val projectionPoint = lineSegment.projectionOfThePointTheStartTheEnd(userInputIndoorLatLon)

                    val instructions = pathDto.pathDto.instructions
                    val compareList = arrayListOf<IndoorLatLng>()
                    instructions.forEachIndexed { _, instruction ->
                        when (instruction.sign) {
                            // Only instructions with these sign codes contribute points. first()
                            // and last() require each such instruction to have at least one indoor
                            // point.
                            300, 301, 200, 201, 202 -> {
                                val firstIndoorLatLng = instruction.indoorPoints.first()
                                val lastIndoorLatLng = instruction.indoorPoints.last()
                                compareList.add(firstIndoorLatLng)
                                compareList.add(lastIndoorLatLng)
                            }
                        }
                    }

                    var isNeedSecondCompare = false
                    // Comparison uses exact double equality, so the flag is set only when the
                    // projection coincides exactly with a collected instruction endpoint.
                    compareList.forEachIndexed { _, indoorLatLng ->
                        if (projectionPoint.latitude == indoorLatLng.lat && projectionPoint.longitude == indoorLatLng.lon) {
                            isNeedSecondCompare = true
                            return@forEachIndexed
                        }
                    }

                    if (!isNeedSecondCompare) {
                        return LatLngToIndoorLocation(projectionPoint, indoorLocation.building, indoorLocation.floor, indoorLocation.floorInfo)
                    } else {
                        // Candidate indices are checked against instructions.size before lookup,
                        // so near the route's end only one or zero following instructions are
                        // added.
                        val projectionPointInstructionIndex = lineSegment.instructionIndex
                        val nextOneInstructionIndex = projectionPointInstructionIndex + 1
                        val nextTwoInstructionIndex = projectionPointInstructionIndex + 2

                        val secondCompareLineSegmentList = arrayListOf<BramerelLineSegment>()
                        if (instructions.size > nextOneInstructionIndex) {
                            secondCompareLineSegmentList.addAll(pathDto.getLineSegmentWithInstructionIndex(nextOneInstructionIndex))
                        }
                        if (instructions.size > nextTwoInstructionIndex) {
                            secondCompareLineSegmentList.addAll(pathDto.getLineSegmentWithInstructionIndex(nextTwoInstructionIndex))
                        }
                        // Keeping the current segment guarantees a non-empty candidate list, so
                        // the search below always returns a segment and the fallback return is
                        // reached only if it somehow yields null.
                        secondCompareLineSegmentList.add(lineSegment)

                        val secondCompareLineSegment = findNearestLineSegment(secondCompareLineSegmentList, userInputIndoorLatLon)
                        secondCompareLineSegment?.let { currentLineSegment ->
                            // 获得并返回第二次吸附点
                            val secondCompareProjectionPoint = currentLineSegment.projectionOfThePointTheStartTheEnd(userInputIndoorLatLon)

                            // Building, floor and floor info come from the instruction that owns
                            // the winning segment, so snapping onto a following instruction's
                            // segment can change the floor; a null ordinal becomes 0.
                            val instruction = instructions[currentLineSegment.instructionIndex]
                            return LatLngToIndoorLocation(secondCompareProjectionPoint, instruction.buildingId, instruction.floor, FloorInfo(instruction.floorId, instruction.floor, instruction.ordinal?.toInt() ?: 0))
                        }
                        return LatLngToIndoorLocation(projectionPoint, indoorLocation.building, indoorLocation.floor, indoorLocation.floorInfo)
                    }
                }
            }
        }
        return null
    }

    /**
     * A non-null floorInfo selects the constructor that takes it; otherwise the building and floor
     * strings are passed instead.
     */
    fun LatLngToIndoorLocation(latLng: LatLng, building: String?, floor: String?, floorInfo: FloorInfo?): IndoorLocation {
        val splitLocation = Location("BramerelPositioning")
        splitLocation.latitude = latLng.latitude
        splitLocation.longitude = latLng.longitude
        splitLocation.time = System.currentTimeMillis()

        return floorInfo?.let {
            IndoorLocation(building, it, splitLocation)
        } ?: IndoorLocation(splitLocation, building, floor)
    }

    /**
     * Strict less-than keeps the first of equally near segments: distances 3.0, 1.5, 1.5 select
     * the second segment. An empty list returns null.
     */
    fun findNearestLineSegment(lineSegments: List<BramerelLineSegment>, latLng: LatLng): BramerelLineSegment? {
        var minimumDistance = Double.MAX_VALUE
        var minimumDistanceLineSegment: BramerelLineSegment? = null
        lineSegments.forEach { lineSegment ->
            val distanceTo = lineSegment.closestPointToThePointIncludeStartEnd(latLng)
            if (distanceTo < minimumDistance) {
                minimumDistance = distanceTo
                minimumDistanceLineSegment = lineSegment
            }
        }
        return minimumDistanceLineSegment
    }

    fun getProjectedResult(pathDto: NavigationPathDto, userPosition: IndoorLocation,
                           key: String, maximumDrift: Double): IndoorLocation? {
        getProjectionLatLon(pathDto, userPosition, key)?.let { indoorLocation ->
            val distance = indoorLocation.distanceTo(userPosition)
            // Example: with maximumDrift 5.0, a snapped point 6.2 away is discarded as drift,
            // while one 4.0 away or exactly 5.0 away is returned.
            if (distance.toDouble() > maximumDrift) {
                // 判断发生漂移了
                return null
            }
            return indoorLocation
        }
        return null
    }

}
