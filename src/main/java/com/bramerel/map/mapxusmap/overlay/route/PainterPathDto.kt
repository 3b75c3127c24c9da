/*
 * Turns a planned route's instruction list into ordered map-drawing segments, one per floor,
 * outdoor stretch or shuttle ride. Construction runs the whole split through init, which fills
 * three collections: the ordered segment keys, a key-to-venue map and a key-to-Paragraph map. For
 * each instruction the code first derives a key, then opens a new Paragraph when the key differs
 * from the last one. It then sets the segment's line colour and end type and appends the
 * instruction's coordinates. The public properties expose those same collections as read-only
 * views once the constructor returns.
 */
package com.bramerel.map.mapxusmap.overlay.route

import com.mapbox.mapboxsdk.geometry.LatLng
import com.bramerel.map.mapxusmap.api.services.model.IndoorLatLng
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto

class PainterPathDto(
    pathDto: PathDto,
    val startPoint: IndoorLatLng,
    val endPoint: IndoorLatLng,
    private val mutableKeys: MutableList<String> = mutableListOf(),
    private val mutableVenueKeyMap: MutableMap<String, String> = mutableMapOf(),
    private val mutableParagraphs: MutableMap<String, Paragraph> = mutableMapOf()
) {

    /**
     * Keys in the order their segments were first opened, so the last entry is always the segment
     * currently being filled.
     */
    val keys: List<String>
        get() = mutableKeys

    val paragraphs: Map<String, Paragraph>
        get() = mutableParagraphs

    /**
     * Each segment key maps to "outdoor" or to "venueId-ordinal"; the value is rewritten on every
     * instruction that resolves to that key.
     */
    val venueKeyMap: Map<String, String>
        get() = mutableVenueKeyMap

    init {
        dualWithPath(pathDto)
    }

    /**
     * Instructions are read in order and must be, since each step depends on the last key and on
     * the Paragraph opened before it.
     */
    private fun dualWithPath(pathDto: PathDto) {
        val coordinates = pathDto.points.coordinates
        val instructions = pathDto.instructions

        var paragraph: Paragraph? = null
        for (instruction in instructions) {
            val prevKey = mutableKeys.lastOrNull() ?: ""

            var curKey = instruction.floorId ?: instruction.floor
            val buildingId = instruction.buildingId
            val floor = curKey
            val venueId = instruction.venueId
            val venueOrd = instruction.ordinal
            // An instruction counts as indoor only when building, floor, venue and ordinal are all
            // non-blank; otherwise it falls back to "outdoor".
            curKey = if (buildingId?.isNotBlank() == true
                && floor?.isNotBlank() == true
                && venueId?.isNotBlank() == true
                && venueOrd?.isNotBlank() == true)
                instruction.floorId ?: "%s-%s".format(instruction.buildingId, instruction.floor)
            else
                "outdoor"

            val sign = instruction.sign

            when (sign) {
                104, 105, 106, 107 -> curKey = "ShuttleBus-${curKey}"
                else -> {}
            }

            // A prefix match keeps the running key, so "outdoor-1" continues when another outdoor
            // step follows it. A key seen before gets a count suffix: with keys ["outdoor", "F1"],
            // a later outdoor step becomes "outdoor-1" and starts a new segment.
            if (prevKey.isNotBlank() && prevKey.startsWith(curKey)) {
                curKey = prevKey
            } else {
                var curKeyCount = 0
                mutableKeys.forEach {
                    if (it.startsWith(curKey))
                        curKeyCount++
                }

                if (curKeyCount != 0) {
                    curKey = "${curKey}-${curKeyCount}"
                }
            }

            if (curKey.contains("outdoor", true))
                mutableVenueKeyMap[curKey] = "outdoor"
            else {
                val venueKey = "%s-%s".format(instruction.venueId, instruction.ordinal)

                mutableVenueKeyMap[curKey] = venueKey
            }

            if (prevKey != curKey) {
                val lastParagraph = mutableParagraphs[prevKey]
                val venueId = instruction.venueId
                val buildingId = instruction.buildingId
                val floor = instruction.floor
                val venueOrd = instruction.ordinal
                val floorId = instruction.floorId
                // A new segment starts with the previous segment's end type, so the marker drawn
                // at the floor change matches on both sides; the first segment uses StartEndPoint.
                val turningType = lastParagraph?.endPointType ?: ParagraphTurningType.StartEndPoint
                paragraph = Paragraph(
                    key = curKey,
                    venueId = venueId,
                    buildingId = buildingId,
                    floor = floor,
                    floorId = floorId,
                    ordinal = venueOrd,
                    startPointType = turningType
                )

                // Gate signs mark the boundary on both segments, overriding the inherited start
                // type.
                when (sign) {
                    200, 201 -> {
                        paragraph.startPointType = ParagraphTurningType.BuildingGate
                        lastParagraph?.endPointType = ParagraphTurningType.BuildingGate
                    }
                    else -> {}
                }
                mutableParagraphs[paragraph.key!!] = paragraph
                mutableKeys.add(curKey)
            }

            // Line colour types: 2 shuttle bus, 0 outdoor, 1 indoor
            when (sign) {
                104, 105, 106, 107 -> paragraph?.lineColorType = 2
                else -> {
                    if (curKey.contains("outdoor", true))
                        paragraph?.lineColorType = 0
                    else
                        paragraph?.lineColorType = 1
                }
            }

            // Signs 100 and -100 are read as vertical moves; the instruction type text picks the
            // end marker, e.g. "Elevator" with sign 100 gives ElevatorUp.
            if (paragraph != null && sign == -100 || sign == 100) {
                val type = instruction.type

                when {
                    type.contains("elevator", true) && sign == 100 -> paragraph!!.endPointType = ParagraphTurningType.ElevatorUp
                    type.contains("elevator", true) && sign == -100 -> paragraph!!.endPointType = ParagraphTurningType.ElevatorDown
                    type.contains("escalator", true) && sign == 100 -> paragraph!!.endPointType = ParagraphTurningType.EscalatorUp
                    type.contains("escalator", true) && sign == -100 -> paragraph!!.endPointType = ParagraphTurningType.EscalatorDown
                    type.contains("ramp", true) && sign == 100 -> paragraph!!.endPointType = ParagraphTurningType.RampUp
                    type.contains("ramp", true) && sign == -100 -> paragraph!!.endPointType = ParagraphTurningType.RampDown
                    type.contains("stairs", true) && sign == 100 -> paragraph!!.endPointType = ParagraphTurningType.StairsUp
                    type.contains("stairs", true) && sign == -100 -> paragraph!!.endPointType = ParagraphTurningType.StairsDown
                    else -> {}
                }

                // A vertical move adds only the first coordinate of its interval, and only when
                // the segment has no points yet.
                if (paragraph != null && paragraph.points?.isEmpty() == true) {
                    val fIndex = instruction.interval[0]
                    val dualLng = coordinates[fIndex][0]
                    val dualLat = coordinates[fIndex][1]
                    val dualPoint = LatLng(dualLat, dualLng)
                    paragraph.points?.add(dualPoint)
                }
            } else {
                when (sign) {
                    200, 201 -> paragraph?.endPointType = ParagraphTurningType.BuildingGate
                    4 -> paragraph?.endPointType = ParagraphTurningType.StartEndPoint
                    else -> {}
                }

                // The interval is inclusive at both ends, so [3, 5] adds three points. Each
                // coordinate is stored as [longitude, latitude] and is swapped into LatLng(lat,
                // lng).
                val fIndex = instruction.interval[0]
                val lIndex = instruction.interval[1]
                val arrayList = mutableListOf<LatLng>()
                for (i in fIndex..lIndex) {
                    val dualLng = coordinates[i][0]
                    val dualLat = coordinates[i][1]
                    val dualPoint = LatLng(dualLat, dualLng)
                    arrayList.add(dualPoint)
                }

                paragraph?.points?.addAll(arrayList)
            }
        }
    }
}
