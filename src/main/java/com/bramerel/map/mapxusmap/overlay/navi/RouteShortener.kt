/*
 * Trims a planned route to the part still ahead of a position fix and redraws what is left.
 * cutFromTheLocationProjection picks a floor key from the location and asks RoadNetworkProjection
 * for the nearest segment on that floor. It then finds where that segment begins in the original
 * coordinates and builds a new PathDto from that index on, shifting instruction intervals down by
 * the cut index. fillIndoorPoints then rebuilds the indoor points, and updateSource stores the
 * result, notifies the listener and writes two GeoJSON sources. Each cut is built from
 * originalPath, not from the previous cut, so repeated fixes do not compound.
 */
package com.bramerel.map.mapxusmap.overlay.navi

import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.bramerel.map.mapxusmap.api.map.model.LatLng
import com.bramerel.map.mapxusmap.api.map.utils.MeasureUtil
import com.bramerel.map.mapxusmap.api.services.model.IndoorLatLng
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto
import com.bramerel.map.mapxusmap.api.services.model.planning.LineString
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto
import com.bramerel.map.mapxusmap.overlay.model.BramerelLineSegment
import com.bramerel.map.mapxusmap.overlay.route.PainterPathDto
import com.bramerel.map.mapxusmap.overlay.utils.FeatureUtils
import com.bramerel.map.mapxusmap.positioning.IndoorLocation

/**
 * Holds the untouched route plus the per-floor segment index used to locate the user on it.
 */
internal class RouteShortener constructor(
    private val navigationPathDto: NavigationPathDto,
    private val originalPath: PathDto,
    indoorPoints: List<IndoorLatLng>
) {

    /**
     * Receives each shortened path from updateSource, before the map sources are written.
     */
    interface OnPathChangeListener {
        fun onPathChange(pathDto: PathDto?)
    }

    private var onPathChangeListener: OnPathChangeListener? = null

    /** The remaining route after the last cut (null until the first fix is projected). */
    var currentPath: PathDto? = null
        private set
    /**
     * Coordinates are stored as [longitude, latitude], so index 1 is the latitude; list positions
     * match the indexes used in instruction intervals.
     */
    private val originalPoints = originalPath.points.coordinates.map { LatLng(it[1], it[0]) }

    /**
     * Gives each instruction two indoor points, the coordinates at its interval start and end. The
     * path-level list holds the original first indoor point, each instruction's start point, then
     * the original last indoor point. Example: intervals [0,3] and [3,5] give origFirst, coord0,
     * coord3, origLast.
     */
    private fun fillIndoorPoints(pathDto: PathDto, originalPath: PathDto) {
        val coordinates = pathDto.points.coordinates
        val instructions = pathDto.instructions

        val indoorPoints = mutableListOf<IndoorLatLng>()
        // The first and last entries come from the original path, whatever part of it was cut
        // away; an original path without indoor points adds neither.
        originalPath.indoorPoints.firstOrNull()?.let {
            indoorPoints += IndoorLatLng(it.floorId, it.buildingId, it.lat, it.lon)
        }

        instructions.forEach {
            val buildingId = it.buildingId
            val floorId = it.floorId

            val intervalIndoorPoints = mutableListOf<IndoorLatLng>()
            it.interval.forEach { i ->
                coordinates[i.toInt()].run {
                    intervalIndoorPoints += IndoorLatLng(floorId, buildingId, this[1], this[0])
                }
            }
            it.indoorPoints = intervalIndoorPoints

            // Only the interval start goes into the path-level list, so shared boundaries are not
            // added twice.
            coordinates[it.interval[0].toInt()].run {
                indoorPoints += IndoorLatLng(floorId, buildingId, this[1], this[0])
            }
        }

        originalPath.indoorPoints.lastOrNull()?.let {
            indoorPoints += IndoorLatLng(it.floorId, it.buildingId, it.lat, it.lon)
        }

        pathDto.indoorPoints = indoorPoints
    }

    /**
     * Expects pathDto.indoorPoints to hold at least one entry, since the first and last are read
     * by index to anchor the painted path.
     */
    private fun updateSource(pathDto: PathDto, mapboxMap: MapboxMap?) {
        // State and listener are updated before drawing, so they change even when no map or style
        // is available.
        currentPath = pathDto
        onPathChangeListener?.onPathChange(pathDto)
        val indoorPoints: MutableList<IndoorLatLng> = pathDto.indoorPoints
        val start = indoorPoints[0]
        val end = indoorPoints[indoorPoints.size - 1]

        val navigationPainterPathDto = PainterPathDto(pathDto, start, end)
        val createFeatureByPainterPathDto =
            FeatureUtils.createFeatureByPainterPathDto(navigationPainterPathDto)
        // With no map or no loaded style nothing is drawn, and a missing source is skipped. The
        // first list of features goes to the line source, the second to the connector source.
        mapboxMap?.getStyle()?.let {
            val routeLineSource =
                it.getSourceAs<GeoJsonSource>("maphive-route-line-source")
            val routeConnectorSource =
                it.getSourceAs<GeoJsonSource>("maphive-route-connector-source")
            routeLineSource?.setGeoJson(FeatureCollection.fromFeatures(createFeatureByPainterPathDto.first))
            routeConnectorSource?.setGeoJson(FeatureCollection.fromFeatures(createFeatureByPainterPathDto.second))
        } ?: Unit
    }

    /**
     * Uses the floor id when the fix has one. Otherwise it looks up a key by building and floor
     * name, falling back to "outdoor" when that lookup finds nothing.
     */
    fun cutFromTheLocationProjection(indoorLocation: IndoorLocation, mapboxMap: MapboxMap?) {
        val floorKey = if (indoorLocation.floorInfo?.id != null) {
            NavigationPathDto.generateKeyUsingFloorId(indoorLocation.floorInfo?.id)
        } else {
            navigationPathDto.floorNameMap[NavigationPathDto.generateKeyUsingBuildingIdAndFloor(
                indoorLocation.building, indoorLocation.floor
            )] ?: "outdoor"
        }
        val latLng = LatLng(indoorLocation.latitude, indoorLocation.longitude)

        val lineSegments = navigationPathDto.getlineSegmentWithKey(floorKey)
        // No segments for this floor key leaves the current path and the map unchanged.
        if (lineSegments.isNullOrEmpty()) {
            return
        }
        // The nearest segment's instructionIndex picks the instruction the user is on; no segment
        // means no change.
        val navigationLineSegment = RoadNetworkProjection.findNearestLineSegment(lineSegments, latLng) ?: return
        val instructionIndex = navigationLineSegment.instructionIndex
        val originalInstructions = originalPath.instructions
        val instructionDto = originalInstructions[instructionIndex]

        // Index in originalPoints where the nearest segment begins; stays at size when not found
        var cutFlag = originalPoints.size
        var isTypePoint = false


        // A segment whose two ends are equal stands for a single route point, so the search below
        // matches one point instead of a consecutive pair.
        if (navigationLineSegment.latLngStart == navigationLineSegment.latLngEnd) {
            isTypePoint = true
        }

        // Compares by LatLng equality, so only exact coordinates match; the first match wins.
        outerloop@ for (i in originalPoints.indices) {
            val item = originalPoints[i]
            val latlngPoint = LatLng(item.latitude, item.longitude)
            if (latlngPoint == navigationLineSegment.latLngStart) {
                if (isTypePoint) {
                    if (latlngPoint == navigationLineSegment.latLngEnd) {
                        cutFlag = i
                        break@outerloop
                    }
                } else {

                    val latlngPointNext =
                        LatLng(originalPoints[i + 1].latitude, originalPoints[i + 1].longitude)
                    if (latlngPointNext == navigationLineSegment.latLngEnd) {
                        cutFlag = i
                        break@outerloop
                    }
                }
            }
        }

        // Single-point case: the route restarts at the matched point itself and the user's
        // location is not inserted. Example: with 10 points and cutFlag 4, six points remain and
        // an interval [4,7] becomes [0,3].
        if (isTypePoint) {
            // cutFlag still equal to the size means no point matched, so nothing changes.
            if (cutFlag > originalPoints.size - 1) return
            val cutPoints = originalPoints.subList(cutFlag, originalPoints.size)

            val newPoints = cutPoints.toMutableList()
                .map {
                    doubleArrayOf(it.longitude, it.latitude)
                }.toTypedArray()

            val newLineString = LineString().apply {
                coordinates = newPoints
                type = originalPath.points.type
            }
            val newInstructions = mutableListOf<InstructionDto>()

            // Keeps the current and later instructions with their own distance and time; only the
            // intervals move by cutFlag.
            for (i in instructionIndex until originalInstructions.size) {
                val instructionDto = originalInstructions[i]
                var interval0 = instructionDto.interval[0]
                var interval1 = instructionDto.interval[1]
                val newInstruction = InstructionDto().apply {
                    buildingId = instructionDto.buildingId
                    floor = instructionDto.floor
                    floorId = instructionDto.floorId
                    streetName = instructionDto.streetName
                    distance = instructionDto.distance
                    heading = instructionDto.heading
                    sign = instructionDto.sign
                    text = instructionDto.text
                    time = instructionDto.time
                    type = instructionDto.type
                    venueId = instructionDto.venueId
                    ordinal = instructionDto.ordinal
                    this.interval = arrayOf(0, 0)
                    interval[0] = interval0.toInt() - cutFlag
                    interval[1] = interval1.toInt() - cutFlag
                }
                newInstructions.add(newInstruction)

            }

            val newPathDto = PathDto().apply {
                bbox = originalPath.bbox
                weight = originalPath.weight
                instructions = newInstructions
                points = newLineString
                pointsEncoded = originalPath.pointsEncoded
                // Totals are summed from the kept instructions rather than copied from the
                // original path.
                distance = newInstructions.fold(0.0) { t: Double, u: InstructionDto -> t + u.distance }
                time = newInstructions.fold(0L) { t: Long, u: InstructionDto -> t + u.time }
                transfers = originalPath.transfers
            }

            fillIndoorPoints(newPathDto, originalPath)
            updateSource(newPathDto, mapboxMap)

        } else {
            // Segment case needs a point after the segment start; an unmatched search leaves
            // cutFlag at size and returns here.
            if (cutFlag > originalPoints.size - 2) return
            // Remaining points after the segment start, with the current location put in front
            val cutPoints = originalPoints.subList(cutFlag + 1, originalPoints.size)

            val myLatLng = LatLng(latLng.latitude, latLng.longitude)
            val cutLatLngs = cutPoints.toMutableList().apply { add(0, myLatLng) }
            val newPoints = cutLatLngs
                .map {
                    doubleArrayOf(it.longitude, it.latitude)
                }.toTypedArray()

            val newLineString = LineString().apply {
                coordinates = newPoints
                type = originalPath.points.type
            }
            val newInstructions = mutableListOf<InstructionDto>()
            // The current instruction is rebuilt to start at the user's location (index 0) and end
            // at its shifted original end.
            InstructionDto().apply {
                buildingId = instructionDto.buildingId
                floor = instructionDto.floor
                floorId = instructionDto.floorId
                streetName = instructionDto.streetName
                heading = instructionDto.heading
                sign = instructionDto.sign
                text = instructionDto.text
                type = instructionDto.type
                venueId = instructionDto.venueId
                ordinal = instructionDto.ordinal
                var interval1 = instructionDto.interval[1]
                interval = arrayOf(0, 0)
                interval[0] = 0
                interval[1] = interval1.toInt() - cutFlag
                // Distance of the shortened instruction is the length of its remaining points
                var pointsTotalDistance = 0.0
                // Sums the legs from the location through the remaining points up to the interval
                // end. Example: interval [2,6] with cutFlag 4 becomes [0,2], so its distance is
                // location→point5 plus point5→point6.
                for (j in 0 until interval[1]) {
                    pointsTotalDistance += MeasureUtil.distance(cutLatLngs[j], cutLatLngs[j + 1])
                }
                distance = pointsTotalDistance
                // Scales time by the instruction's original distance per time. A zero time is kept
                // as zero rather than used as a divisor.
                time = if (instructionDto.time != 0L) {
                    (pointsTotalDistance / (instructionDto.distance / instructionDto.time)).toLong()
                } else {
                    instructionDto.time
                }

                newInstructions.add(this)
            }


            // Later instructions are copied unchanged except for intervals shifted by cutFlag;
            // none exist when the user is on the last instruction.
            if (instructionIndex != originalInstructions.size - 1) {
                (instructionIndex + 1 until originalInstructions.size).forEach { i ->
                    val interval = arrayOf(0, 0)
                    val instructionDto = originalInstructions[i]
                    var interval0 = instructionDto.interval[0]
                    var interval1 = instructionDto.interval[1]
                    val newInstruction = InstructionDto().apply {
                        buildingId = instructionDto.buildingId
                        floor = instructionDto.floor
                        floorId = instructionDto.floorId
                        streetName = instructionDto.streetName
                        distance = instructionDto.distance
                        heading = instructionDto.heading
                        sign = instructionDto.sign
                        text = instructionDto.text
                        time = instructionDto.time
                        type = instructionDto.type
                        venueId = instructionDto.venueId
                        ordinal = instructionDto.ordinal
                        this.interval = interval
                    }
                    newInstruction.interval[0] = interval0.toInt() - cutFlag
                    newInstruction.interval[1] = interval1.toInt() - cutFlag
                    newInstructions.add(newInstruction)
                }

            }

            // Path totals come from the rebuilt instructions, so the first one's shortened
            // distance and time are included.
            val newPathDto = PathDto().apply {
                bbox = originalPath.bbox
                weight = originalPath.weight
                instructions = newInstructions
                points = newLineString
                pointsEncoded = originalPath.pointsEncoded
                distance = newInstructions.fold(0.0) { t: Double, u: InstructionDto -> t + u.distance }
                time = newInstructions.fold(0L) { t: Long, u: InstructionDto -> t + u.time }
                transfers = originalPath.transfers
            }

            fillIndoorPoints(newPathDto, originalPath)
            updateSource(newPathDto, mapboxMap)
        }
    }

    /**
     * Passing null removes the listener; only one listener is held at a time.
     */
    fun setOnPathChangeListener(onPathChangeListener: OnPathChangeListener?) {
        this.onPathChangeListener = onPathChangeListener
    }
}
