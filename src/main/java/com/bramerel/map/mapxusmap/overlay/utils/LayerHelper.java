/*
 * Holds the style settings for the walking-route overlay and uses them to build the symbol and
 * line layers that draw the sources DataSourceHelper creates under the same IDs. The settings are
 * plain fields that are read only when addLayer builds the layers, so changing them afterwards
 * does not alter layers already on the map. Icon names resolve only against images registered
 * through addDefaultImage or changeDefaultLayerRes. changeLayerOpacity later updates the existing
 * layers in place with properties from PropertyUtils. Every style access is skipped while the map
 * has no style.
 */
package com.bramerel.map.mapxusmap.overlay.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.bramerel.map.mapxusmap.overlay.constant.WalkRouteOverlayConstants;
import com.bramerel.map.mapxusmap.overlay.model.WalkRouteResource;

import java.util.HashMap;

/**
 * layer处理帮助类
 */
public class LayerHelper {

  /**
   * Used only to load the icon bitmaps.
   */
  public Context context;

  /**
   * 线的颜色
   */
  public int outdoorLineColor = 0xff5aca8b;
  /**
   * Also the fallback color for line features whose maphive-line_color matches neither stop.
   */
  public int indoorLineColor = 0xff49b1d3;
  /**
   * 虚线的颜色
   */
  public int dashLineColor = 0xff969696;
  /**
   * 箭头的间距
   */
  public float arrowSymbolSpacing = 1.0f;


  /**
   * Applied only to the connector layer, where it replaces the startEndIconSize that
   * createSymbolLayer sets.
   */
  public float connectorIconSize = 1.0f;

  /**
   * Default icon size for every symbol layer built by createSymbolLayer; the connector and arrow
   * layers override it afterwards.
   */
  public float startEndIconSize = 1.0f;
  public float arrowIconSize = 0.5f;
  /**
   * When false, the matching dashed supplement layer is still added but hidden, so it keeps its
   * place in the layer order.
   */
  public boolean isAddStartDash = true;
  public boolean isAddEndDash = true;
  public MapboxMap mapboxMap;

  public LayerHelper(MapboxMap mapboxMap, Context context) {
    this.mapboxMap = mapboxMap;
    this.context = context;
  }

  /**
   * Registers the ResourceUtils bitmaps with the style so the icon names used by the layers can
   * resolve; it does nothing while there is no style.
   */
  public void addDefaultImage() {

    HashMap<String, Bitmap> imageMap = ResourceUtils.INSTANCE.getDefaultImageMap(context);
    if (null != mapboxMap.getStyle()) {
      mapboxMap.getStyle().addImagesAsync(imageMap);
    }

  }

  /**
   * 注意layer的顺序问题：起点终点图标在OVERLAY_BELOW_LAYER_ID之下，
   * 往下依次是连接图标、箭头、路径线，补充虚线在路径线之下。
   */
  public void addLayer() {
    // The start and end markers use fixed image names, while the connector layer reads its image
    // name from each feature's maphive-connector-type-icon property.
    SymbolLayer startSymbolLayer = createSymbolLayer("maphive-route-indoor-start-layer",
        "maphive-route-start-source",
        "start-marker");
    SymbolLayer endSymbolLayer = createSymbolLayer("maphive-route-indoor-end-layer",
        "maphive-route-end-source",
        "end-marker");
    // CONNECTOR，两个点连接线的图标
    SymbolLayer connectorSymbolLayer = createSymbolLayer("maphive-route-indoor-connector-layer",
        "maphive-route-connector-source", Expression.get("maphive-connector-type-icon"));
    connectorSymbolLayer.setProperties(PropertyFactory.iconSize(connectorIconSize));
    // Line placement repeats the arrow along each route line at arrowSymbolSpacing. The later
    // iconSize replaces the startEndIconSize set by createSymbolLayer.
    SymbolLayer arrowSymbolLayer = createSymbolLayer("maphive-route-indoor-arrow-layer",
        "maphive-route-line-source", "east-blue-arrow-01");
    arrowSymbolLayer
        .setProperties(PropertyFactory.symbolPlacement(Property.SYMBOL_PLACEMENT_LINE),
            PropertyFactory.iconAnchor(Property.ICON_ANCHOR_CENTER),
            PropertyFactory.symbolSpacing(arrowSymbolSpacing),
            PropertyFactory.iconSize(arrowIconSize));

    // 路径线图层
    LineLayer lineLayer = new LineLayer("maphive-route-indoor-line-layer", "maphive-route-line-source");
    lineLayer.setProperties(
        PropertyFactory.lineWidth(7f),
        PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
        PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
        PropertyFactory.lineColor(Expression.match(Expression.get("maphive-line_color"),
            Expression.color(indoorLineColor),
            Expression.stop("outdoor_line", Expression.color(outdoorLineColor)),
            Expression.stop("indoor_line", Expression.color(indoorLineColor))))
    );

    // 补充线的存在
    LineLayer startSupplementLine = new LineLayer("maphive-route-indoor-start-supplement-line-layer",
        "maphive-route-start-supplement-line-source");

    // A dash array of 1, 1 alternates dashes and gaps, each one line width long.
    startSupplementLine.setProperties(
        PropertyFactory.lineWidth(7f),
        PropertyFactory.lineColor(dashLineColor),
        PropertyFactory.visibility(isAddStartDash ? Property.VISIBLE : Property.NONE),
        PropertyFactory.lineDasharray(new Float[]{1F, 1F})
    );
    LineLayer endSupplementLine = new LineLayer("maphive-route-indoor-end-supplement-line-layer",
        "maphive-route-end-supplement-line-source");
    endSupplementLine.setProperties(
        PropertyFactory.lineWidth(7f),
        PropertyFactory.lineColor(dashLineColor),
        PropertyFactory.visibility(isAddEndDash ? Property.VISIBLE : Property.NONE),
        PropertyFactory.lineDasharray(new Float[]{1F, 1F})
    );
    if (null != mapboxMap.getStyle()) {

      // Each layer is inserted directly below its anchor, so call order sets the stacking. End
      // lands between start and OVERLAY_BELOW_LAYER_ID, connectors go below start, arrows below
      // connectors and the route line below arrows. Both dashed lines go below the route line,
      // with end above start. Each anchor is added before the layer that refers to it, so
      // reordering these calls changes the stacking.
      mapboxMap.getStyle().addLayerBelow(startSymbolLayer, WalkRouteOverlayConstants.OVERLAY_BELOW_LAYER_ID);
      mapboxMap.getStyle().addLayerBelow(endSymbolLayer, WalkRouteOverlayConstants.OVERLAY_BELOW_LAYER_ID);
      mapboxMap.getStyle().addLayerBelow(connectorSymbolLayer, "maphive-route-indoor-start-layer");
      mapboxMap.getStyle().addLayerBelow(arrowSymbolLayer, "maphive-route-indoor-connector-layer");
      mapboxMap.getStyle().addLayerBelow(lineLayer, "maphive-route-indoor-arrow-layer");
      mapboxMap.getStyle().addLayerBelow(startSupplementLine, "maphive-route-indoor-line-layer");
      mapboxMap.getStyle().addLayerBelow(endSupplementLine, "maphive-route-indoor-line-layer");
    }

  }

  /**
   * A value of 0, or null for the two dash flags, keeps the current setting, so a resource can
   * override only some fields. As a consequence a color whose int value is 0 cannot be set through
   * this method.
   */
  public void changeDefaultLayerRes(WalkRouteResource walkRouteResource) {
    // 图片资源，如果资源没有将资源设置成默认的
    HashMap<String, Bitmap> imageMap = ResourceUtils.getChangedImageMap(walkRouteResource, context);
    if (null != mapboxMap.getStyle()) {
      mapboxMap.getStyle().addImagesAsync(imageMap);
    }
    if (walkRouteResource.getOutdoorLineColor() != 0) {
      outdoorLineColor = walkRouteResource.getOutdoorLineColor();
    }
    if (walkRouteResource.getIndoorLineColor() != 0) {
      indoorLineColor = walkRouteResource.getIndoorLineColor();
    }
    if (walkRouteResource.getDashLineColor() != 0) {
      dashLineColor = walkRouteResource.getDashLineColor();
    }
    if (walkRouteResource.getArrowSymbolSpacing() != 0f) {
      arrowSymbolSpacing = walkRouteResource.getArrowSymbolSpacing();
    }
    if (walkRouteResource.getStartEndIconSize() != 0f) {
      startEndIconSize = walkRouteResource.getStartEndIconSize();
    }
    if (walkRouteResource.getArrowIconSize() != 0f) {
      arrowIconSize = walkRouteResource.getArrowIconSize();
    }
    if (walkRouteResource.getConnectorIconSize() != 0f) {
      connectorIconSize = walkRouteResource.getConnectorIconSize();
    }
    if (walkRouteResource.isAddStartDash() != null) {
      isAddStartDash = walkRouteResource.isAddStartDash();
    }
    if (walkRouteResource.isAddEndDash() != null) {
      isAddEndDash = walkRouteResource.isAddEndDash();
    }


  }

  /**
   * Walks every ID in WALK_OVERLAY_LAYERS and applies the opacity properties PropertyUtils builds
   * for that layer's kind: marker, connector, other symbol layers such as arrows, or line layers.
   * IDs not present in the style are skipped.
   */
  public void changeLayerOpacity(String opacity, String id) {

    for (String layerId : WalkRouteOverlayConstants.WALK_OVERLAY_LAYERS) {
      if (null != mapboxMap.getStyle()) {

        Layer layerAs = mapboxMap.getStyle()
            .getLayerAs(layerId);
        if (layerAs != null) {
          if (layerAs instanceof SymbolLayer) {
            // 起点终点图标
            if (layerAs.getId().equals("maphive-route-indoor-start-layer")
                || layerAs.getId().equals("maphive-route-indoor-end-layer")) {
              layerAs.setProperties(PropertyUtils.getStartEndLayerOpacityProperty(opacity, id));
            } else if (layerAs.getId().equals("maphive-route-indoor-connector-layer")) {
              // 连接图标
              layerAs.setProperties(PropertyUtils.getConnectorLayerOpacityProperty(opacity, id));
            } else {
              // 箭头
              layerAs.setProperties(PropertyUtils.getSymbolLayerOpacityProperty(opacity, id));
            }
          }

          if (layerAs instanceof LineLayer) {
            layerAs.setProperties(PropertyUtils.getLineLayerOpacityProperty(opacity, id));
          }
        }
      }

    }
  }

  /**
   * currentIcon must be a String image name or an Expression, since any other type fails the cast.
   * Icons anchor at their bottom edge and may overlap other symbols, so collision never hides a
   * marker.
   */
  public SymbolLayer createSymbolLayer(String layerId, String sourceId, Object currentIcon) {
    SymbolLayer symbolLayer = new SymbolLayer(layerId, sourceId);

    symbolLayer.setProperties(
        (currentIcon instanceof String) ? PropertyFactory.iconImage((String) currentIcon)
            : PropertyFactory.iconImage((Expression) currentIcon),
        PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM),
        PropertyFactory.iconSize(startEndIconSize),
        PropertyFactory.iconAllowOverlap(true),
        PropertyFactory.symbolSpacing(1f));

    return symbolLayer;
  }
}
