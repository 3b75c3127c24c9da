/*
 * Draws a walking route on a Mapbox map and keeps it in step with the indoor floor on show.
 * addToMap builds the data source and layers, groups the first path's indoor points by
 * building-and-floor key, registers building and floor listeners, and then moves to the start
 * point. Each floor change runs filterRoute, which, from the camera callback, sets layer opacity
 * for that floor, may zoom to the floor's points, fires the one-shot added callback and restyles
 * any selected instruction. currentIndex carries that selection until the callback clears it to
 * -1.
 */
package com.bramerel.map.mapxusmap.overlay.route;

import android.content.Context;
import android.text.TextUtils;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.bramerel.map.mapxusmap.api.map.BramerelMap;
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding;
import com.bramerel.map.mapxusmap.api.services.model.IndoorLatLng;
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto;
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningPoint;
import com.bramerel.map.mapxusmap.api.services.model.planning.RouteResponseDto;
import com.bramerel.map.mapxusmap.overlay.model.WalkRouteResource;
import com.bramerel.map.mapxusmap.overlay.utils.DataSourceHelper;
import com.bramerel.map.mapxusmap.overlay.utils.FeatureUtils;
import com.bramerel.map.mapxusmap.overlay.utils.LayerHelper;
import com.bramerel.map.mapxusmap.overlay.utils.WalkRouteOverlayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalkRouteOverlay extends RouteOverlay {

  /**
   * Lists keep the path's point order per building-and-floor key; zoomToSpan reads them to frame a
   * floor.
   */
  public Map<String, List<LatLng>> floorLatLngMap = new HashMap<>();
  public OnOverlayAddedListener mOnOverlayAddedListener;
  /**
   * -1 means no instruction is selected.
   */
  public int currentIndex = -1;
  /**
   * No initializer here: addDefaultImage creates this during the super constructor, and an
   * initializer would overwrite it afterwards.
   */
  public LayerHelper layerHelper;

  public WalkRouteResource walkRouteResource;

  public DataSourceHelper dataSourceHelper;

  private BramerelMap.OnBuildingChangeListener buildingChangeListener;

  private BramerelMap.OnFloorChangeListener floorChangeListener;

  public WalkRouteOverlay(Context context, MapboxMap mapboxMap, BramerelMap bramerelMap,
      RouteResponseDto routeResponseDto, RoutePlanningPoint startPoint, RoutePlanningPoint endPoint) {
    super(context, mapboxMap, bramerelMap, routeResponseDto, startPoint, endPoint, true);
  }

  public WalkRouteOverlay(Context context, MapboxMap mapboxMap, BramerelMap bramerelMap,
      RouteResponseDto routeResponseDto, RoutePlanningPoint startPoint, RoutePlanningPoint endPoint,
      boolean isAutoZoom) {
    super(context, mapboxMap, bramerelMap, routeResponseDto, startPoint, endPoint, isAutoZoom);
  }


  private void addLayer() {
    layerHelper.addLayer();
  }

  private void addDataSource() {
    dataSourceHelper.addDataSource();
  }

  private void filterRoute(final String buildingId, final String floor) {
    // The camera moves to its current target and zoom, so the view stays put and the steps below
    // run from onFinish.
    mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
        mapboxMap.getCameraPosition().target,
        mapboxMap.getCameraPosition().zoom), new MapboxMap.CancelableCallback() {
      @Override
      public void onFinish() {
        layerHelper.changeLayerOpacity(buildingId, floor);
        if (isAutoZoom) {
          WalkRouteOverlayUtils.zoomToSpan(floorLatLngMap, buildingId, floor, mapboxMap);
        }

        notifyCallBackAndUpdateSeleteLine();
      }

      @Override
      public void onCancel() {

      }
    });

  }

  /**
   * Gives null when nothing is selected, when the response has no first path or no instructions,
   * or when the index is past the last instruction.
   */
  private InstructionDto getCurrentInstruction() {
    if (currentIndex == -1) {
      return null;
    }
    if (routeResponseDto == null || routeResponseDto.getPaths() == null) {
      return null;
    }
    if (routeResponseDto.getPaths() == null || routeResponseDto.getPaths().size() <= 0) {
      return null;
    }
    if (routeResponseDto.getPaths().get(0).getInstructions() == null || routeResponseDto.getPaths()
        .get(0).getInstructions().size() <= 0) {
      return null;
    }
    if (currentIndex < routeResponseDto.getPaths().get(0).getInstructions().size()) {
      return routeResponseDto.getPaths().get(0).getInstructions().get(currentIndex);
    }
    return null;
  }

  /**
   * For points on floors A, A, B, the map gets key A with two LatLngs in path order and key B with
   * one.
   */
  private void initData() {
    for (IndoorLatLng indoorLatLng : routeResponseDto.getPaths().get(0)
        .getIndoorPoints()) {
      String buildingIdFloor = FeatureUtils.getBuildingIdFloor(indoorLatLng.getBuildingId(),
          indoorLatLng.getFloor());
      if (floorLatLngMap.get(buildingIdFloor) == null) {
        floorLatLngMap.put(buildingIdFloor, new ArrayList<LatLng>());
      }
      floorLatLngMap.get(buildingIdFloor)
          .add(new LatLng(indoorLatLng.getLat(), indoorLatLng.getLon()));

    }

  }

  private void initListener() {
    // Each addToMap call replaces the previously registered pair of these listeners.
    removeListeners();
    buildingChangeListener = new BramerelMap.OnBuildingChangeListener() {
      @Override
      public void onBuildingChange(IndoorBuilding indoorBuilding) {
        // The style can be null before it has loaded, so nothing is changed then.
        if(mapboxMap.getStyle() == null){
          return;
        }
        Layer layer = mapboxMap.getStyle().getLayerAs("maphive-route-indoor-connector-layer");
        if (layer instanceof SymbolLayer && layer.getId()
            .equals("maphive-route-indoor-connector-layer")) {
          // Connector icons may overlap only while an indoor building is selected.
          layer.setProperties(PropertyFactory.iconAllowOverlap(indoorBuilding != null));
        }
      }
    };
    bramerelMap.addOnBuildingChangeListener(buildingChangeListener);
    floorChangeListener = new BramerelMap.OnFloorChangeListener() {
      @Override
      public void onFloorChange(IndoorBuilding building, String floor) {
        WalkRouteOverlay.this.filterRoute(building.getBuildingId(), floor);
      }
    };
    bramerelMap.addOnFloorChangeListener(floorChangeListener);
  }

  private void removeListeners() {
    if (buildingChangeListener != null) {
      bramerelMap.removeOnBuildingChangeListener(buildingChangeListener);
      buildingChangeListener = null;
    }
    if (floorChangeListener != null) {
      bramerelMap.removeOnFloorChangeListener(floorChangeListener);
      floorChangeListener = null;
    }
  }

  /**
   * The added listener fires once and is then dropped, so later floor changes don't call it again;
   * the selection is applied only if one exists and is then cleared in either case.
   */
  private void notifyCallBackAndUpdateSeleteLine() {
    if (mOnOverlayAddedListener != null) {
      mOnOverlayAddedListener.onOverlayAdded();
      mOnOverlayAddedListener = null;
    }
    if (currentIndex != -1) {
      WalkRouteOverlayUtils
          .updateSelectLineStyle(getCurrentInstruction(), mapboxMap, currentIndex);
    }
    currentIndex = -1;
  }

  @Override
  public void addDefaultImage() {
    // Called from the RouteOverlay constructor, so this creates the helper on first use.
    if(layerHelper == null) {
      layerHelper = new LayerHelper(mapboxMap, mContext);

    }
    layerHelper.addDefaultImage();
  }

  public void addToMap(OnOverlayAddedListener onOverlayAddedListener) {
    mOnOverlayAddedListener = onOverlayAddedListener;
    addToMap();
  }

  /**
   * The resource goes to layerHelper before layers are added, the data source precedes the layers
   * that read it, and initRoute runs last because its selectFloor relies on the floor listener
   * already registered to call filterRoute.
   */
  @Override
  public void addToMap() {
    if(walkRouteResource != null) {
      layerHelper.changeDefaultLayerRes(walkRouteResource);
    }
    dataSourceHelper = new DataSourceHelper(routeResponseDto, mapboxMap, startPoint,endPoint);
    addDataSource();
    addLayer();
    initData();
    initListener();
    initRoute();
  }

  /**
   * Takes effect only on the next addToMap.
   */
  public void changeDefaultLayerRes(WalkRouteResource resource) {
    this.walkRouteResource = resource;
  }

  public void initRoute() {
    currentIndex = -1;
    // An empty start floor counts as outdoor: the camera centres on the start at the current zoom
    // and only the callback runs.
    if (TextUtils.isEmpty(startPoint.getFloor())) {
      mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
          new LatLng(startPoint.getLat(), startPoint.getLon()),
          mapboxMap.getCameraPosition().zoom), new MapboxMap.CancelableCallback() {
        @Override
        public void onFinish() {
          notifyCallBackAndUpdateSeleteLine();
        }

        @Override
        public void onCancel() {

        }
      });
    } else {
      // If another floor is on show, selecting the start floor lets the floor listener filter;
      // with a null current floor or the same floor, filterRoute runs directly.
      if (bramerelMap.getCurrentFloor() != null && !bramerelMap.getCurrentFloor()
          .equals(startPoint.getFloor())) {
        bramerelMap.selectFloor(startPoint.getFloor());
      } else {
        filterRoute(startPoint.getBuildingId(), startPoint.getFloor());
      }
    }
  }

  @Override
  public void removeFromMap() {
    // Listeners go first so no floor change refilters a route whose data is being removed;
    // dataSourceHelper exists only after addToMap.
    removeListeners();
    dataSourceHelper.removeFromMap();
  }


  public void selectInstruction(int index) {
    // The index is kept for the next filterRoute callback, which restyles the line and resets it
    // to -1.
    this.currentIndex = index;
    WalkRouteOverlayUtils
        .selectInstruction(this.getCurrentInstruction(), this.currentIndex, bramerelMap, mapboxMap);
  }
}
