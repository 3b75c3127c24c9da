/*
 * Base class for overlays that draw a planned route on a Mapbox map. The constructor keeps the map
 * handles, the route response and both end points, converts the end points to LatLng and then
 * calls addDefaultImage. Subclasses then draw the route with addToMap and take it off with
 * removeFromMap.
 */
package com.bramerel.map.mapxusmap.overlay.route;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.bramerel.map.mapxusmap.api.map.BramerelMap;
import com.bramerel.map.mapxusmap.api.map.model.LatLng;
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningPoint;
import com.bramerel.map.mapxusmap.api.services.model.planning.RouteResponseDto;

/**
 * support draw indoor route on mapbox map
 */
public abstract class RouteOverlay {

  public Context mContext;
  public MapboxMap mapboxMap;
  public BramerelMap bramerelMap;
  public RouteResponseDto routeResponseDto;

  public RoutePlanningPoint startPoint;
  public RoutePlanningPoint endPoint;
  public LatLng startLatLng;
  public LatLng endLatLng;

  public boolean isAutoZoom;

  public RouteOverlay(Context context, MapboxMap mapboxMap, BramerelMap bramerelMap,
      RouteResponseDto routeResponseDto, RoutePlanningPoint startPoint, RoutePlanningPoint endPoint,
      boolean isAutoZoom) {
    this.mContext = context;
    this.mapboxMap = mapboxMap;
    this.bramerelMap = bramerelMap;
    this.routeResponseDto = routeResponseDto;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    // Both planning points must be non-null here, since their lat and lon are read at once.
    startLatLng = new LatLng(startPoint.getLat(), startPoint.getLon());
    endLatLng = new LatLng(endPoint.getLat(), endPoint.getLon());
    this.isAutoZoom = isAutoZoom;
    // addDefaultImage runs inside this constructor, before any subclass field initializers; a
    // subclass field it sets keeps its value only if that field has no initializer of its own.
    addDefaultImage();
  }

  /**
   * remove route path shown on map
   */
  public abstract void removeFromMap();

  /**
   * add route path to show on map
   */
  public abstract void addToMap();

  public abstract void addDefaultImage();

  public interface OnOverlayAddedListener {

    public void onOverlayAdded();
  }
}
