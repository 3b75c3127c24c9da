/*
 * One stretch of a painted route path, holding its ordered points, the building and floor it lies
 * on, the colour type of its line, and optional turning types at its two ends.
 * FeatureUtils.createFeatureByPainterPathDto turns each non-empty Paragraph into one line feature.
 * When they are set, the start and end types add connector icons at the first and last points.
 */
package com.bramerel.map.mapxusmap.overlay.route

import com.mapbox.mapboxsdk.geometry.LatLng

// One part of a painted route path, drawn as its own line
data class Paragraph(
        var key: String? = null,

        var lineColorType: Int? = null,

        var venueId: String? = null,

        var buildingId: String? = null,
        @Deprecated("Please use `floorId`")
        var floor: String? = null,

        var floorId: String? = null,

        var ordinal: String? = null,

        var startPointType: ParagraphTurningType? = null,

        var endPointType: ParagraphTurningType? = null,

        var points: MutableList<LatLng> = mutableListOf()
) {
    // Chainable setters for Java callers
    @Deprecated("java method")
    fun setKey(key: String?): Paragraph {
        this.key = key
        return this
    }

    @Deprecated("java method")
    fun setBuildingId(buildingId: String?): Paragraph {
        this.buildingId = buildingId
        return this
    }

    /**
     * Sets only the deprecated floor; floorId is a separate field and keeps its value.
     */
    @Deprecated("java method")
    fun setFloor(floor: String?): Paragraph {
        this.floor = floor
        return this
    }

    @Deprecated("java method")
    fun setFloorId(floorId: String?): Paragraph {
        this.floorId = floorId
        return this
    }

    @Deprecated("java method")
    fun setStartPointType(startPointType: ParagraphTurningType?): Paragraph {
        this.startPointType = startPointType
        return this
    }

    @Deprecated("java method")
    fun setEndPointType(endPointType: ParagraphTurningType?): Paragraph {
        this.endPointType = endPointType
        return this
    }

    @Deprecated("java method")
    fun setPoints(points: List<LatLng>): Paragraph {
        // toMutableList builds a new list, so adding to or removing from the caller's list later
        // doesn't change this paragraph's points.
        this.points = points.toMutableList()
        return this
    }
}
