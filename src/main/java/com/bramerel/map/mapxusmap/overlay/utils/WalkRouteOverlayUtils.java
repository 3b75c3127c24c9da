/*
 * Static helpers for walking-route navigation. They cut one instruction's coordinates out of the
 * path, center the camera on an instruction, react to a selected instruction, and fit the camera
 * to route points. selectInstruction is the entry point for a selection: it either switches
 * building and floor or, when the map already shows the instruction's floor, calls
 * updateSelectLineStyle. That method recenters through moveInstruction and restyles the overlay
 * layers.
 */
package com.bramerel.map.mapxusmap.overlay.utils;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.bramerel.map.mapxusmap.api.map.BramerelMap;
import com.bramerel.map.mapxusmap.api.services.model.IndoorLatLng;
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto;
import com.bramerel.map.mapxusmap.overlay.constant.WalkRouteOverlayConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WalkRouteOverlayUtils {

  /**
   * Returns the path coordinates from interval[0] to interval[1], both ends inclusive. For
   * interval [2, 5] it returns the four arrays at indexes 2, 3, 4 and 5, as the same array objects
   * held by the path rather than copies.
   */
  public static List<double[]> getCurrentInstructionCoordinates(InstructionDto instructionDto,
      double[][] pointsCoordinates) {
    Integer[] intrvl = instructionDto.getInterval();

    List<double[]> instructionCoordinateList = new ArrayList<>();
    for (int j = intrvl[0]; j <= intrvl[1]; j++) {
      instructionCoordinateList.add(pointsCoordinates[j]);
    }
    return instructionCoordinateList;
  }

  /**
   * Only the camera center moves; the current zoom is kept.
   */
  public static void moveInstruction(InstructionDto instructionDto, MapboxMap mapboxMap) {
    List<IndoorLatLng> pointsIndoor = instructionDto.getIndoorPoints();
    int pointSize = pointsIndoor.size();
    LatLng latLng = new LatLng();
    // 超过两个点就取中间那个，否则取平均位置
    if (pointSize > 2) {
      // For 5 points index 2 is used; for 4 points index 2 is also used, the later of the two
      // middle points.
      IndoorLatLng indoorLatLng = pointsIndoor.get(pointSize / 2);
      latLng.setLatitude(indoorLatLng.getLat());
      latLng.setLongitude(indoorLatLng.getLon());
    } else {
      // With exactly two points this gives their midpoint, and with one point it gives that point.
      double lat = 0;
      double lon = 0;
      for (IndoorLatLng indoorLatLng : instructionDto.getIndoorPoints()) {
        lat += indoorLatLng.getLat();
        lon += indoorLatLng.getLon();
      }
      latLng.setLatitude(lat / pointSize);
      latLng.setLongitude(lon / pointSize);
    }
    mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,
        mapboxMap.getCameraPosition().zoom));
  }


  public static void selectInstruction(InstructionDto instructionDto, int opacity,
      BramerelMap bramerelMap, MapboxMap mapboxMap) {
    // A null instruction is ignored.
    if (instructionDto == null) {
      return;
    }
    String currentFloor = bramerelMap.getCurrentFloor();

    // Takes the switching branch when the instruction has a floor and the map shows a different
    // floor or none. Otherwise the floors match and only the style is updated.
    if ((currentFloor != null && instructionDto.getFloor() != null && !currentFloor
        .equals(instructionDto.getFloor())) || (currentFloor == null
        && instructionDto.getFloor() != null)) {

      // Changes building only when the current building has an ID different from the
      // instruction's, or when no building is shown and the instruction names one. In both cases
      // the camera moves before the building is selected.
      if (bramerelMap.getCurrentIndoorBuilding() != null && bramerelMap.getCurrentIndoorBuilding()
          .getBuildingId() != null && !bramerelMap.getCurrentIndoorBuilding().getBuildingId()
          .equals(instructionDto.getBuildingId())) {
        // 不一样，切换到相应的楼
        moveInstruction(instructionDto, mapboxMap);
        bramerelMap.selectBuilding(instructionDto.getBuildingId());
      } else if (bramerelMap.getCurrentIndoorBuilding() == null
          && instructionDto.getBuildingId() != null) {
        // 还没有楼，切换到指定的地方
        // 移动到指定
        moveInstruction(instructionDto, mapboxMap);
        bramerelMap.selectBuilding(instructionDto.getBuildingId());
      }

      // The floor is selected even when the building is unchanged, and in this branch the layer
      // styles are not updated.
      bramerelMap.selectFloor(instructionDto.getFloor());

    } else {
      updateSelectLineStyle(instructionDto, mapboxMap, opacity);
    }

  }

  public static void updateSelectLineStyle(InstructionDto instructionDto, MapboxMap mapboxMap,
      int opacity) {
    if (instructionDto == null) {
      return;
    }

    // 选择地点，然后将地点移动到中间
    moveInstruction(instructionDto, mapboxMap);
    // Only the connector symbol layer and the line layers change here; the start, end and arrow
    // layers keep their opacity.
    for (String layerId : WalkRouteOverlayConstants.WALK_OVERLAY_LAYERS) {
      if (null != mapboxMap.getStyle()) {

        Layer layerAs = mapboxMap.getStyle()
            .getLayerAs(layerId);
        if (layerAs != null) {
          if (layerAs instanceof SymbolLayer) {
            if (layerAs.getId().equals("maphive-route-indoor-connector-layer")) {
              // 连接图标
              layerAs.setProperties(PropertyUtils.getConnectorLayerOpacityProperty(opacity));
            }
          }

          if (layerAs instanceof LineLayer) {
            layerAs.setProperties(PropertyUtils.getLineSequenceLayerOpacityProperty(opacity));
          }
        }
      }

    }

  }

  /**
   * 地图缩放，把室外的点和当前建筑楼层的点放入缩放范围内
   */
  public static void zoomToSpan(Map<String, List<LatLng>> latLngsMap, String buildingId,
      String currentFloor, MapboxMap mapboxMap) {

    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    // Outdoor points are stored under the key "-", and the current building's floor points under
    // the key built here.
    String before = FeatureUtils.getBuildingIdFloor(buildingId, currentFloor);

    List<LatLng> latLngList = new ArrayList<>();
    List<LatLng> outdoorLatlng = latLngsMap.get("-");
    if (outdoorLatlng != null && !outdoorLatlng.isEmpty()) {
      latLngList.addAll(outdoorLatlng);
    }
    List<LatLng> insideBuildingLatkng = latLngsMap.get(before);
    if (insideBuildingLatkng != null && !insideBuildingLatkng.isEmpty()) {
      latLngList.addAll(insideBuildingLatkng);
    }

    // The bounds builder needs at least two points, so with fewer the camera is left unchanged.
    if (latLngList.size() < 2) {
      return;
    }
    LatLngBounds bounds = boundsBuilder
        .includes(latLngList)
        .build();
    // Animates the camera to the bounds with 100 padding on every side.
    mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

  }

}
