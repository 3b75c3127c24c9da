/*
 * Builds and manages the Mapbox layers and GeoJSON sources that draw a walking route: start and
 * end markers, connector icons, direction arrows, the route line and two supplementary lines at
 * its ends. initLayer must run first, because it fills the lateinit layer fields that addLayer,
 * changeLayerProperties and clean read. addLayer then inserts those same objects into a Style in a
 * fixed stacking order. updateSource creates or refreshes the sources the layers refer to by id,
 * changeLayerOpacity and changeLayerProperties restyle the layers, and clean removes layers and
 * sources together. As an object, it shares one set of layer instances among all callers.
 */
package com.bramerel.map.mapxusmap.overlay.route

import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.bramerel.map.mapxusmap.overlay.constant.WalkRouteOverlayConstants
import com.bramerel.map.mapxusmap.overlay.model.RoutePainterResource
import com.bramerel.map.mapxusmap.overlay.utils.PropertyUtils

internal object LayerSourceProvider {
    /**
     * Assigned only in initLayer; reading any of these before it runs throws
     * UninitializedPropertyAccessException, and each further initLayer call replaces all seven
     * with new instances.
     */
    private lateinit var routeEndLayer: SymbolLayer
    private lateinit var routeStartLayer: SymbolLayer
    private lateinit var routeIndoorConnectorLayer: SymbolLayer
    private lateinit var routeIndoorArrowLayer: SymbolLayer
    private lateinit var routeIndoorLineLayer: LineLayer
    private lateinit var routeStartSupplementLineLayer: LineLayer
    private lateinit var routeEndSupplementLineLayer: LineLayer

    /**
     * Creates the layer objects from the resource's sizes, spacing, colors and dash flags but does
     * not attach them to any style; addLayer does that.
     */
    fun initLayer(routePainterResource: RoutePainterResource) {
        routeStartLayer =
            SymbolLayer("maphive-route-indoor-start-layer", "maphive-route-start-source")
                .withProperties(
                    PropertyFactory.iconImage("start-marker"),
                    PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                    PropertyFactory.iconSize(routePainterResource.startEndIconSize),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.symbolSpacing(1f)
                )
        routeEndLayer =
            SymbolLayer("maphive-route-indoor-end-layer", "maphive-route-end-source")
                .withProperties(
                    PropertyFactory.iconImage("end-marker"),
                    PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                    PropertyFactory.iconSize(routePainterResource.startEndIconSize),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.symbolSpacing(1f)
                )
        // The icon image is not fixed: it is read from each feature's connector-type-icon
        // property, so one source can show a different icon per connector.
        routeIndoorConnectorLayer =
            SymbolLayer("maphive-route-indoor-connector-layer", "maphive-route-connector-source")
                .withProperties(
                    PropertyFactory.iconSize(routePainterResource.connectorIconSize),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                    PropertyFactory.symbolSpacing(1f),
                    PropertyFactory.iconImage(Expression.get("maphive-connector-type-icon"))
                )
        // Reads the same line source as the route line layer and places icons along the line
        // geometry, repeated at the resource's arrow spacing.
        routeIndoorArrowLayer =
            SymbolLayer("maphive-route-indoor-arrow-layer", "maphive-route-line-source")
                .withProperties(
                    PropertyFactory.iconImage("east-blue-arrow-01"),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.symbolPlacement(Property.SYMBOL_PLACEMENT_LINE),
                    PropertyFactory.iconAnchor(Property.ICON_ANCHOR_CENTER),
                    PropertyFactory.symbolSpacing(routePainterResource.arrowSymbolSpacing),
                    PropertyFactory.iconSize(routePainterResource.arrowIconSize)
                )
            
        // Width, join and cap are fixed; only the colour comes from the resource, combined by
        // PropertyUtils from the indoor, outdoor and shuttle bus colours into one expression.
        routeIndoorLineLayer =
            LineLayer("maphive-route-indoor-line-layer", "maphive-route-line-source")
                .withProperties(
                    PropertyFactory.lineWidth(8f),
                    PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                    PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                    PropertyFactory.lineColor(
                        PropertyUtils.getLineColorExpression(
                            routePainterResource.indoorLineColor, routePainterResource.outdoorLineColor,
                            routePainterResource.shuttleBusLineColor
                        )
                    )
                )
        // All styling of both supplementary lines comes from the PropertyUtils extension, which is
        // given the matching start or end dash flag.
        routeStartSupplementLineLayer =
            with(PropertyUtils) {
                LineLayer(
                    "maphive-route-indoor-start-supplement-line-layer",
                    "maphive-route-start-supplement-line-source"
                ).generatedSupplementProperties(routePainterResource.isAddStartDash)
            }

        routeEndSupplementLineLayer =
            with(PropertyUtils) {
                LineLayer(
                    "maphive-route-indoor-end-supplement-line-layer",
                    "maphive-route-end-supplement-line-source"
                ).generatedSupplementProperties(routePainterResource.isAddEndDash)
            }
    }

    /**
     * A null style is ignored. Each call after the first two anchors on a layer added earlier in
     * the same call, so the calls must stay in this order.
     */
    fun addLayer(style: Style?) {
        if (style != null) {
            style.addLayerBelow(routeStartLayer, "mapbox-location-accuracy-layer")
            style.addLayerBelow(routeEndLayer, "mapbox-location-accuracy-layer")
            // The resulting order from top to bottom is: accuracy layer, end marker, start marker,
            // connector, arrows, route line, end supplement, start supplement.
            style.addLayerBelow(routeIndoorConnectorLayer, "maphive-route-indoor-start-layer")
            style.addLayerBelow(routeIndoorArrowLayer, "maphive-route-indoor-connector-layer")
            style.addLayerBelow(routeIndoorLineLayer, "maphive-route-indoor-arrow-layer")
            // Both supplementary lines go below the route line; because the end one is inserted
            // second, it ends up directly below the line and above the start one.
            style.addLayerBelow(routeStartSupplementLineLayer, "maphive-route-indoor-line-layer")
            style.addLayerBelow(routeEndSupplementLineLayer, "maphive-route-indoor-line-layer")
        }
    }

    /**
     * Works on whatever layers with the constant ids exist in the style, not on the held fields,
     * so it needs no prior initLayer call.
     */
    fun changeLayerOpacity(style: Style, key: String, hiddenTranslucentPaths: Boolean) {
        for (layerId in WalkRouteOverlayConstants.WALK_OVERLAY_LAYERS) {
            // A layer id missing from the style yields null and is skipped.
            val layer = style.getLayerAs<Layer>(layerId)
            layer?.apply {
                when (this) {
                    is SymbolLayer -> {
                        setProperties(
                            when {
                                // The start and end markers share one opacity property, which
                                // depends only on the key.
                                layer.id == "maphive-route-indoor-start-layer" || layer.id == "maphive-route-indoor-end-layer" -> {
                                    PropertyUtils.getStartEndLayerOpacityProperty(key)
                                }
                                layer.id == "maphive-route-indoor-connector-layer" -> {
                                    PropertyUtils.getConnectorLayerOpacityProperty(key)
                                }
                                else -> {
                                    // Any other symbol layer, such as the arrow layer, also takes
                                    // the hidden-translucent flag into account.
                                    PropertyUtils.getSymbolLayerOpacityProperty(key, hiddenTranslucentPaths)
                                }
                            }
                        )
                    }
                    is LineLayer -> {
                        setProperties(
                            PropertyUtils.getLineLayerOpacityProperty(key, hiddenTranslucentPaths)
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Each setting is applied only when it differs from a fixed constant. For example, an
     * arrowIconSize of 0.5f leaves the arrow layer untouched, while 0.8f sets its icon size to
     * 0.8. Calling this before initLayer throws.
     */
    fun changeLayerProperties(routePainterResource: RoutePainterResource) {
        // If either the indoor or the outdoor colour differs, the whole colour expression is
        // rebuilt from all three colours.
        if (routePainterResource.indoorLineColor != -11947565
            || routePainterResource.outdoorLineColor != -10827125
        ) {
            routeIndoorLineLayer.setProperties(
                PropertyFactory.lineColor(
                    PropertyUtils.getLineColorExpression(
                        routePainterResource.indoorLineColor, routePainterResource.outdoorLineColor,
                        routePainterResource.shuttleBusLineColor
                    )
                )
            )
        }

        if (-6908266 != routePainterResource.dashLineColor) {
            routeStartSupplementLineLayer.setProperties(PropertyFactory.lineColor(routePainterResource.dashLineColor))
            routeEndSupplementLineLayer.setProperties(PropertyFactory.lineColor(routePainterResource.dashLineColor))
        }

        if (1.0f != routePainterResource.arrowSymbolSpacing) {
            routeIndoorArrowLayer.setProperties(PropertyFactory.symbolSpacing(routePainterResource.arrowSymbolSpacing))
        }

        if (1.0f != routePainterResource.startEndIconSize) {
            routeStartLayer.setProperties(PropertyFactory.iconSize(routePainterResource.startEndIconSize))
            routeEndLayer.setProperties(PropertyFactory.iconSize(routePainterResource.startEndIconSize))
        }

        if (0.5f != routePainterResource.arrowIconSize) {
            routeIndoorArrowLayer.setProperties(PropertyFactory.iconSize(routePainterResource.arrowIconSize))
        }

        if (1.0f != routePainterResource.connectorIconSize) {
            routeIndoorConnectorLayer.setProperties(PropertyFactory.iconSize(routePainterResource.connectorIconSize))
        }

        // Visibility is set on every call, unlike the conditional updates above, so a false flag
        // always hides the supplementary line.
        routeStartSupplementLineLayer.setProperties(
            PropertyFactory.visibility(
                if (routePainterResource.isAddStartDash) Property.VISIBLE else Property.NONE
            )
        )

        routeEndSupplementLineLayer.setProperties(
            PropertyFactory.visibility(
                if (routePainterResource.isAddEndDash) Property.VISIBLE else Property.NONE
            )
        )
    }

    /**
     * Runs only when the start layer is in the style and the fields have been set, so it does
     * nothing if called before addLayer.
     */
    fun clean(style: Style) {
        if (style.getLayer("maphive-route-indoor-start-layer") != null
            && ::routeEndLayer.isInitialized
        ) {
            // Layers are removed before sources, because a source that a layer still uses cannot
            // be removed.
            style.removeLayer(routeStartLayer)
            style.removeLayer(routeEndLayer)
            style.removeLayer(routeIndoorConnectorLayer)
            style.removeLayer(routeIndoorArrowLayer)
            style.removeLayer(routeIndoorLineLayer)
            style.removeLayer(routeStartSupplementLineLayer)
            style.removeLayer(routeEndSupplementLineLayer)
            style.removeSource("maphive-route-start-supplement-line-source")
            style.removeSource("maphive-route-end-supplement-line-source")
            style.removeSource("maphive-route-start-source")
            style.removeSource("maphive-route-end-source")
            style.removeSource("maphive-route-line-source")
            style.removeSource("maphive-route-connector-source")
        }
    }

    /**
     * Reuses an existing source by replacing its data, or adds a new one under sourceId. A null
     * style does nothing.
     */
    fun updateSource(style: Style?, data: FeatureCollection, sourceId: String) {
        if (style != null) {
            val geoJsonSource = style.getSourceAs<GeoJsonSource>(sourceId)

            if (geoJsonSource != null) {
                geoJsonSource.setGeoJson(data)
            } else {
                val source = GeoJsonSource(sourceId, data)
                style.addSource(source)
            }
        }
    }
}
