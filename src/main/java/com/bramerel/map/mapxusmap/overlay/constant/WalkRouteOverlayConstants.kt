/*
 * Holds the string identifiers of the walking-route overlay's map sources, layers, icon images and
 * feature-property keys, plus default line colors and icon sizes, as compile-time constants;
 * WALK_OVERLAY_LAYERS gathers the seven layer names into one array.
 */
package com.bramerel.map.mapxusmap.overlay.constant

object WalkRouteOverlayConstants {

  const val OVERLAY_BELOW_LAYER_ID = "mapbox-location-accuracy-layer"

  const val FLOOR_ID_PROPERTY_KEY = "key"

  const val LINE_COLOR_TYPE_PROPERTY_KEY = "lineColorType" // 线段颜色类型

  /**
   * NavigationPathDto uses this value as the fallback floor key when a floor id, building id or
   * floor name is null or blank, and seeds its floor-name map with it mapped to itself.
   */
  const val OUTDOOR_KEY = "outdoor" // 室外楼层

  const val ROUTE_LINE_SOURCE_NAME = "maphive-route-line-source"
  const val ROUTE_INDOOR_LINE_LAYER_NAME = "maphive-route-indoor-line-layer"
  /**
   * Each hex literal here exceeds Int.MAX_VALUE and so is typed Long; toInt() keeps the low 32
   * bits, giving a negative Int with the same bit pattern that a const val can hold.
   */
  const val DEFAULT_INDOOR_LINE_COLOR = 0xFF49B1D3.toInt() // 默认室内线条颜色
  const val DEFAULT_OUTDOOR_LINE_COLOR = 0xFF5ACA8B.toInt() // 默认室外线条颜色
  const val DEFAULT_SHUTTLE_BUS_LINE_COLOR = 0xFFF3A838.toInt() // 默认接驳车线条颜色
  const val DEFAULT_DASH_LINE_COLOR = 0xFF969696.toInt()

  const val ROUTE_START_SOURCE_NAME = "maphive-route-start-source"
  const val ROUTE_INDOOR_START_LAYER_NAME = "maphive-route-indoor-start-layer"
  const val ROUTE_INDOOR_START_ICON_NAME = "start-marker"
  const val DEFAULT_STARTEND_ICON_SIZE = 1.0f

  const val ROUTE_END_SOURCE_NAME = "maphive-route-end-source"
  const val ROUTE_INDOOR_END_LAYER_NAME = "maphive-route-indoor-end-layer"
  const val ROUTE_INDOOR_END_ICON_NAME = "end-marker"

  const val DEFAULT_ARROW_ICON_SIZE = 0.5f
  const val DEFAULT_CONNECTOR_ICON_SIZE = 1.0f

  // connector type
  const val CONNECTOR_TYPE_ICON_PROPERTY = "maphive-connector-type-icon"
  /**
   * Connector icon names come in up/down pairs for elevators, escalators, ramps and stairs, plus
   * one building-gate name.
   */
  const val CONNECTOR_ICON_NAME_BUILDING_GATE = "building_gate"
  const val CONNECTOR_ICON_NAME_ELEVATOR_DOWN = "elevator_down"
  const val CONNECTOR_ICON_NAME_ELEVATOR_UP = "elevator_up"
  const val CONNECTOR_ICON_NAME_ESCALATOR_DOWN = "escalator_down"
  const val CONNECTOR_ICON_NAME_ESCALATOR_UP = "escalator_up"
  const val CONNECTOR_ICON_NAME_RAMP_DOWN = "ramp_down"
  const val CONNECTOR_ICON_NAME_RAMP_UP = "ramp_up"
  const val CONNECTOR_ICON_NAME_STAIRS_DOWN = "stairs_down"
  const val CONNECTOR_ICON_NAME_STAIRS_UP = "stairs_up"

  // connector
  const val ROUTE_CONNECTOR_SOURCE_NAME = "maphive-route-connector-source"
  const val ROUTE_INDOOR_CONNECTOR_LAYER_NAME = "maphive-route-indoor-connector-layer"

  // arrow
  const val ROUTE_INDOOR_ARROW_LAYER_NAME = "maphive-route-indoor-arrow-layer"
  const val DEFAULT_ARROW_SYMBOL_SPACING = 1.0f
  const val ROUTE_INDOOR_ARROW_ICON_NAME = "east-blue-arrow-01"

  // supplement
  const val ROUTE_START_INDOOR_SUPPLEMENT_LINE_LAYER_NAME = "maphive-route-indoor-start-supplement-line-layer"
  const val ROUTE_END_INDOOR_SUPPLEMENT_LINE_LAYER_NAME = "maphive-route-indoor-end-supplement-line-layer"

  const val ROUTE_START_SUPPLEMENT_LINE_SOURCE_NAME = "maphive-route-start-supplement-line-source"
  const val ROUTE_END_SUPPLEMENT_LINE_SOURCE_NAME = "maphive-route-end-supplement-line-source"

  @JvmField
  val WALK_OVERLAY_LAYERS = arrayOf(
      ROUTE_INDOOR_LINE_LAYER_NAME,
      ROUTE_INDOOR_CONNECTOR_LAYER_NAME,
      ROUTE_INDOOR_ARROW_LAYER_NAME,
      ROUTE_INDOOR_START_LAYER_NAME,
      ROUTE_INDOOR_END_LAYER_NAME,
      ROUTE_START_INDOOR_SUPPLEMENT_LINE_LAYER_NAME,
      ROUTE_END_INDOOR_SUPPLEMENT_LINE_LAYER_NAME
  )
}
