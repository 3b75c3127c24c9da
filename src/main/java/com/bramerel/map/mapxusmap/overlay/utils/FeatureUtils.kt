package com.bramerel.map.mapxusmap.overlay.utils

import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto
import com.bramerel.map.mapxusmap.overlay.route.PainterPathDto
import com.bramerel.map.mapxusmap.overlay.route.Paragraph
import com.bramerel.map.mapxusmap.overlay.route.ParagraphTurningType

internal object FeatureUtils {
    /**
     * A null key is tagged "outdoor". PropertyUtils' opacity expressions always draw "outdoor"
     * features fully opaque.
     */
    fun Feature.addLocationInfo(key: String?) = apply {
        if (key != null) {
            addStringProperty("key", key)
        } else {
            addStringProperty("key", "outdoor")
        }
    }

    private fun Feature.addConnectorInfo(iconName: ParagraphTurningType) = apply {
        // Turning types without a mapping get an empty icon name.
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

    fun createFeatureByPainterPathDto(painterPathDto: PainterPathDto): Pair<List<Feature>, List<Feature>> {
        val lineFeatures = mutableListOf<Feature>()
        val pointFeatures = mutableListOf<Feature>()

        val paragraphs = ArrayList<Paragraph>()
        // Paragraphs with no points are dropped, because the connector features read the first and
        // last point and the line needs coordinates.
        for (value in painterPathDto.paragraphs.values) {
            if (value.points.size != 0) {
                paragraphs.add(value)
            }
        }
        paragraphs.forEach { paragraph ->
            paragraph.startPointType?.let {
                // The start connector sits on the first point and the end connector on the last,
                // so a one-point paragraph puts both on the same spot.
                pointFeatures.add(Feature.fromGeometry(Point.fromLngLat(paragraph.points[0].longitude, paragraph.points[0].latitude))
                    .addLocationInfo(paragraph.key?.let { key -> painterPathDto.venueKeyMap[key] })
                    .addConnectorInfo(it))
            }
            paragraph.endPointType?.let {
                pointFeatures.add(Feature.fromGeometry(Point.fromLngLat(paragraph.points[paragraph.points.size - 1].longitude, paragraph.points[paragraph.points.size - 1].latitude))
                    .addLocationInfo(paragraph.key?.let { key -> painterPathDto.venueKeyMap[key] })
                    .addConnectorInfo(it))
            }

            // The paragraph key is translated through venueKeyMap. A key with no entry there is
            // treated as "outdoor", just like a null key.
            lineFeatures.add(Feature.fromGeometry(LineString.fromLngLats(paragraph.points.map {
                Point.fromLngLat(it.longitude, it.latitude)
            })).addLocationInfo(paragraph.key?.let { key -> painterPathDto.venueKeyMap[key] })
                .apply { addNumberProperty("lineColorType", paragraph.lineColorType) })
        }
        return Pair(lineFeatures, pointFeatures)
    }

    fun getCurrentInstructionCoordinates(
        instructionDto: InstructionDto,
        coordinates: Array<DoubleArray>
    ): MutableList<DoubleArray> {
        val interval = instructionDto.interval
        // Both interval bounds are inclusive. For example, [2, 4] returns coordinates 2, 3 and 4.
        // A start greater than the end gives an empty list, and an index outside coordinates
        // throws.
        val startIndex = interval[0]
        val endIndex = interval[1]
        val list = mutableListOf<DoubleArray>()
        for (i in startIndex..endIndex) {
            list.add(coordinates[i])
        }
        return list
    }
}
