/*
 * Turns route data into GeoJSON features for the route layers. Each feature carries a "key" string
 * property, which the PropertyUtils opacity expressions match to dim everything off the current
 * floor. createFeatureByPainterPathDto serves the painter path and returns line and point features
 * separately. The @JvmStatic helpers build the Java route overlay's lines, start and end markers
 * and connector icons, keyed through getBuildingIdFloor. Connector icons name their image in
 * "maphive-connector-type-icon".
 */
package com.bramerel.map.mapxusmap.overlay.utils

import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningPoint
import com.bramerel.map.mapxusmap.overlay.route.PainterPathDto
import com.bramerel.map.mapxusmap.overlay.route.Paragraph
import com.bramerel.map.mapxusmap.overlay.route.ParagraphTurningType

internal object FeatureUtils {
    /**
     * A null key becomes "outdoor", a value PropertyUtils always draws fully opaque. Returns the
     * same feature, so calls chain.
     */
    fun Feature.addLocationInfo(key: String?) = apply {
        if (key != null) {
            addStringProperty("key", key)
        } else {
            addStringProperty("key", "outdoor")
        }
    }

    /**
     * Turning types not listed here get an empty icon name.
     */
    private fun Feature.addConnectorInfo(iconName: ParagraphTurningType) = apply {
        addStringProperty("maphive-connector-type-icon", when (iconName) {
            ParagraphTurningType.ElevatorUp -> "elevator_up"
            ParagraphTurningType.ElevatorDown -> "elevator_down"
            ParagraphTurningType.EscalatorUp -> "escalator_up"
            ParagraphTurningType.EscalatorDown -> "escalator_down"
            ParagraphTurningType.RampUp -> "ramp_up"
            ParagraphTurningType.RampDown -> "ramp_down"
            ParagraphTurningType.StairsUp -> "stairs_up"
            ParagraphTurningType.StairsDown -> "stairs_down"
            ParagraphTurningType.BuildingGate -> "building_gate"
            else -> ""
        })
    }

    /**
     * Paragraphs are read in the order of the paragraphs map's values. Each one yields a line
     * feature, plus a point feature for each end type that is set. For example, three points with
     * startPointType StairsUp and no end type give a "stairs_up" point at points[0] and a
     * three-point LineString.
     */
    fun createFeatureByPainterPathDto(painterPathDto: PainterPathDto): Pair<List<Feature>, List<Feature>> {
        val lineFeatures = mutableListOf<Feature>()
        val pointFeatures = mutableListOf<Feature>()

        // Empty paragraphs are dropped first, because points[0] and points[size - 1] below would
        // throw on an empty list.
        val paragraphs = ArrayList<Paragraph>()
        for (value in painterPathDto.paragraphs.values) {
            if (value.points.size != 0) {
                paragraphs.add(value)
            }
        }
        paragraphs.forEach { paragraph ->
            paragraph.startPointType?.let {
                // The key is the paragraph key looked up in venueKeyMap. A null key or a missing
                // entry gives null, which addLocationInfo stores as "outdoor".
                pointFeatures.add(Feature.fromGeometry(Point.fromLngLat(paragraph.points[0].longitude, paragraph.points[0].latitude))
                    .addLocationInfo(paragraph.key?.let { key -> painterPathDto.venueKeyMap[key] })
                    .addConnectorInfo(it))
            }
            paragraph.endPointType?.let {
                pointFeatures.add(Feature.fromGeometry(Point.fromLngLat(paragraph.points[paragraph.points.size - 1].longitude, paragraph.points[paragraph.points.size - 1].latitude))
                    .addLocationInfo(paragraph.key?.let { key -> painterPathDto.venueKeyMap[key] })
                    .addConnectorInfo(it))
            }

            // lineColorType is what PropertyUtils.getLineColorExpression matches to choose the
            // line's colour.
            lineFeatures.add(Feature.fromGeometry(LineString.fromLngLats(paragraph.points.map {
                Point.fromLngLat(it.longitude, it.latitude)
            })).addLocationInfo(paragraph.key?.let { key -> painterPathDto.venueKeyMap[key] })
                .apply { addNumberProperty("lineColorType", paragraph.lineColorType) })
        }
        return Pair(lineFeatures, pointFeatures)
    }

    /**
     * Copies coordinates from interval[0] to interval[1], inclusive. For example, the interval [2,
     * 4] gives coordinates[2], [3] and [4]. A start after the end gives an empty list, and an
     * index outside the array throws. The returned list holds the same DoubleArray objects as the
     * input.
     */
    fun getCurrentInstructionCoordinates(
        instructionDto: InstructionDto,
        coordinates: Array<DoubleArray>
    ): MutableList<DoubleArray> {
        val interval = instructionDto.interval
        val startIndex = interval[0]
        val endIndex = interval[1]
        val list = mutableListOf<DoubleArray>()
        for (i in startIndex..endIndex) {
            list.add(coordinates[i])
        }
        return list
    }

    /**
     * The Java route overlay's key of a building floor ("<buildingId>-<floor>"); an outdoor point,
     * with neither, is "-", the key WalkRouteOverlayUtils.zoomToSpan reads for the outdoor points.
     */
    @JvmStatic
    fun getBuildingIdFloor(buildingId: String?, floor: String?): String = "${buildingId ?: ""}-${floor ?: ""}"

    /**
     * A line of the Java route overlay: keyed by its instruction's building floor, and coloured
     * indoor or outdoor (the line layer's "maphive-line_color") by whether the instruction has a
     * building.
     */
    @JvmStatic
    fun createLineFeature(points: List<Point>, instructionDto: InstructionDto): Feature =
        Feature.fromGeometry(LineString.fromLngLats(points)).apply {
            addStringProperty("key", getBuildingIdFloor(instructionDto.buildingId, instructionDto.floor))
            // An empty buildingId counts as outdoor, the same as null.
            addStringProperty("maphive-line_color", if (instructionDto.buildingId.isNullOrEmpty()) "outdoor_line" else "indoor_line")
        }

    /** The start or end marker of the Java route overlay, keyed by the point's building floor. */
    @JvmStatic
    fun createStartEndFeature(point: RoutePlanningPoint): Feature =
        Feature.fromGeometry(Point.fromLngLat(point.lon, point.lat)).apply {
            addStringProperty("key", getBuildingIdFloor(point.buildingId, point.floor))
        }

    /**
     * A connector icon of the Java route overlay (a floor change, sign 100 up or -100 down), named
     * like the default images by the connector type, as PainterPathDto reads it.
     */
    @JvmStatic
    fun createConnectorFeature(lat: Double, lon: Double, instructionDto: InstructionDto, sign: Int?, type: String?): Feature {
        // Any sign other than 100, null included, is drawn as "down".
        val direction = if (sign == 100) "up" else "down"
        // The first kind, in list order, that appears in type ignoring case wins. For example,
        // type "Escalator" with sign 100 gives "escalator_up". A null type or no match gives an
        // empty icon name.
        val kind = listOf("elevator", "escalator", "ramp", "stairs").firstOrNull { type?.contains(it, true) == true }
        return Feature.fromGeometry(Point.fromLngLat(lon, lat)).apply {
            addStringProperty("key", getBuildingIdFloor(instructionDto.buildingId, instructionDto.floor))
            addStringProperty("maphive-connector-type-icon", if (kind != null) "${kind}_$direction" else "")
        }
    }
}
