/*
 * Describes how a building outline is drawn, as Mapbox style expressions for line color, width and
 * opacity, defaulting to the constants below.
 */
package com.bramerel.map.mapxusmap.api.map.model

import android.graphics.Color
import com.mapbox.mapboxsdk.style.expressions.Expression

/**
 * Turned into a color int by Color.parseColor each time a style is built with the default color.
 */
const val DEFAULT_LINE_COLOR = "#A5E3FF"
const val DEFAULT_LINE_WIDTH = 3.0f
const val DEFAULT_LINE_OPACITY = 1.0f
data class BuildingBorderStyle(
    var lineColor: Expression = Expression.color(Color.parseColor(DEFAULT_LINE_COLOR)),
    var lineWidth: Expression = Expression.literal(DEFAULT_LINE_WIDTH),
    var lineOpacity: Expression = Expression.literal(DEFAULT_LINE_OPACITY)
)
