/*
 * Turns the first path of a route response into GeoJSON sources on the map's style. It builds one
 * source for route line segments and one for connector icons, one each for the start and end
 * markers, and two supplement-line sources that join the route ends to the requested start and end
 * points. addDataSource drives the whole sequence: it clears the previous layers and sources by
 * their fixed IDs, builds features with generateFeature, then adds every source. Each add is
 * skipped while the map has no style.
 */
package com.bramerel.map.mapxusmap.overlay.utils;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto;
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto;
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningPoint;
import com.bramerel.map.mapxusmap.api.services.model.planning.RouteResponseDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据源的生成
 */
public class DataSourceHelper {

  public MapboxMap mapboxMap;
  /**
   * Only the first path in this response is drawn; startPoint and endPoint supply the marker
   * positions and the far ends of the supplement lines.
   */
  public RouteResponseDto routeResponseDto;
  public RoutePlanningPoint startPoint;
  public RoutePlanningPoint endPoint;

  public DataSourceHelper(RouteResponseDto routeResponseDto, MapboxMap mapboxMap,
      RoutePlanningPoint startPoint, RoutePlanningPoint endPoint) {
    this.mapboxMap = mapboxMap;
    this.routeResponseDto = routeResponseDto;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
  }

  /**
   * Starts a point list from the first coordinate of the given instruction's slice and creates the
   * line feature from it. It then appends the requested start point when isStart is true, or the
   * end point otherwise.
   */
  private void addInstrcutionSupplementLine(List<Feature> featureList,
      double[][] pointsCoordinates,
      InstructionDto instructionDto, boolean isStart) {

    List<double[]> instructionCoordinateList = WalkRouteOverlayUtils
        .getCurrentInstructionCoordinates(instructionDto, pointsCoordinates);
    ArrayList<Point> startPointList = new ArrayList<>();
    // Coordinates are stored longitude first, so index 0 is passed as longitude.
    double[] latLng = instructionCoordinateList.get(0);
    startPointList.add(Point.fromLngLat(latLng[0], latLng[1]));
    Feature feature = FeatureUtils.createLineFeature(startPointList, instructionDto);
    featureList.add(feature);
    startPointList.add(

        isStart?Point.fromLngLat(startPoint.getLon(), startPoint.getLat()):Point.fromLngLat(endPoint.getLon(), endPoint.getLat())
    );
  }

  /**
   * Start and end get separate sources because the start and end symbol layers read them with
   * different icons.
   */
  private void addStartEndSource(MapboxMap map) {
    if (null != map.getStyle()) {
      GeoJsonSource startSource = new GeoJsonSource("maphive-route-start-source",
          FeatureUtils.createStartEndFeature(startPoint));
      map.getStyle().addSource(startSource);
      GeoJsonSource endSource = new GeoJsonSource("maphive-route-end-source",
          FeatureUtils.createStartEndFeature(endPoint));
      map.getStyle().addSource(endSource);
    }
  }

  private void addSupplementLineSource(PathDto pathDto) {

    ArrayList<Feature> startFeatureList = new ArrayList<>();
    ArrayList<Feature> endFeatureList = new ArrayList<>();
    double[][] pointsCoordinates = pathDto.getPoints().getCoordinates();
    List<InstructionDto> instructions = pathDto.getInstructions();
    // Uses the first and last instructions of the path; with a single instruction both supplement
    // lines begin at the same coordinate.
    InstructionDto startInstruction = instructions.get(0);
    addInstrcutionSupplementLine(startFeatureList, pointsCoordinates, startInstruction, true);
    InstructionDto endInstruciton = instructions.get(instructions.size() - 1);
    addInstrcutionSupplementLine(endFeatureList, pointsCoordinates, endInstruciton, false);

    GeoJsonSource startSource = new GeoJsonSource("maphive-route-start-supplement-line-source",
        FeatureCollection.fromFeatures(startFeatureList));
    GeoJsonSource endSource = new GeoJsonSource("maphive-route-end-supplement-line-source",
        FeatureCollection.fromFeatures(endFeatureList));
    if (null != mapboxMap.getStyle()) {
      mapboxMap.getStyle().addSource(startSource);
      mapboxMap.getStyle().addSource(endSource);
    }
  }

  /**
   * 第一个是line的feature>存放
   * 第二个是connectfeature的信息
   */
  public static List<List<Feature>> generateFeature(PathDto pathDto) {
    // Returns a two-element list: index 0 holds one line feature per ordinary instruction and
    // index 1 holds connector icon features. Every feature carries a "sequence" number property
    // set to the index of the instruction whose data it holds.
    List<InstructionDto> instructionDtos = pathDto.getInstructions();
    // 生成线数据
    List<Feature> shapeFeatureList = new ArrayList<>(instructionDtos.size());
    List<Feature> connectorFeatureList = new ArrayList<>();
    for (int i = 0; i < instructionDtos.size(); i++) {
      InstructionDto instructionDto = instructionDtos.get(i);
      List<double[]> instructionCoordinateList = WalkRouteOverlayUtils
          .getCurrentInstructionCoordinates(instructionDto, pathDto.getPoints().getCoordinates());

      // 生成连接图标数据
      if (instructionDto.getSign() == 100 || instructionDto.getSign() == -100) {
        // 获取路径上第一个点和最后一个点
        double[] firstC = instructionCoordinateList.get(0);
        // An instruction with sign 100 or -100 yields two connector points and no line. For
        // example, if instruction 3 has such a sign, icons with sequence 3 and 4 are added and no
        // line feature has sequence 3. Index 1 is passed before index 0 here, the reverse of the
        // Point.fromLngLat order used for lines.
        Feature connectorFeature = FeatureUtils
            .createConnectorFeature(firstC[1], firstC[0],
                instructionDto, instructionDto.getSign(), instructionDto.getType());
        connectorFeature.addNumberProperty("sequence", i);
        connectorFeatureList.add(connectorFeature);
        double[] lastC = instructionCoordinateList.get(instructionCoordinateList.size() - 1);
        // 终点的图标归属下一条指引，所以用instructionDtos.get(i + 1)
        Feature connectorFeature1 = FeatureUtils
            .createConnectorFeature(lastC[1], lastC[0], instructionDtos.get(i + 1),
                instructionDto.getSign(), instructionDto.getType());
        // The end icon's sequence, i + 1, matches the following instruction whose data it carries.
        connectorFeature1.addNumberProperty("sequence", i + 1);
        connectorFeatureList.add(connectorFeature1);
        // Skips building a line feature for this instruction.
        continue;
      }

      // 生产指引数据
      List<Point> pointList = new ArrayList<>();
      // Each longitude-first pair becomes a Point in slice order.
      for (double[] latlng : instructionCoordinateList) {
        Point point = Point.fromLngLat(latlng[0], latlng[1]);
        pointList.add(point);
      }
      Feature shapeFeature = FeatureUtils.createLineFeature(pointList, instructionDto);
      shapeFeature.addNumberProperty("sequence", i);
      shapeFeatureList.add(shapeFeature);
    }
    List<List<Feature>> listlist = new ArrayList<>();
    listlist.add(shapeFeatureList);
    listlist.add(connectorFeatureList);
    return listlist;
  }

  public void addDataSource() {
    // 先移除
    removeFromMap();
    // Only the first path is drawn; an empty path list throws an IndexOutOfBoundsException here.
    PathDto pathDto = routeResponseDto.getPaths().get(0);
    List<List<Feature>> lists = generateFeature(pathDto);
    List<Feature> shapeFeatureList = lists.get(0);
    List<Feature> connectorFeatureList = lists.get(1);
    GeoJsonSource shapeSource = new GeoJsonSource("maphive-route-line-source",
        FeatureCollection.fromFeatures(shapeFeatureList));
    GeoJsonSource connectorSource = new GeoJsonSource("maphive-route-connector-source",
        FeatureCollection.fromFeatures(connectorFeatureList));
    if (null != mapboxMap.getStyle()) {
      mapboxMap.getStyle().addSource(shapeSource);
      mapboxMap.getStyle().addSource(connectorSource);
    }
    // Marker and supplement sources are added after the main ones; each of these helpers checks
    // the style itself.
    addStartEndSource(mapboxMap);
    addSupplementLineSource(pathDto);
  }

  public void removeFromMap() {
    if (mapboxMap.getStyle() != null) {
      // Layers are removed before sources because the map will not remove a source that a layer
      // still uses.
      mapboxMap.getStyle().removeLayer("maphive-route-indoor-line-layer");
      mapboxMap.getStyle().removeLayer("maphive-route-indoor-arrow-layer");
      mapboxMap.getStyle().removeLayer("maphive-route-indoor-connector-layer");
      mapboxMap.getStyle().removeLayer("maphive-route-indoor-start-layer");
      mapboxMap.getStyle().removeLayer("maphive-route-indoor-end-layer");
      mapboxMap.getStyle().removeLayer("maphive-route-indoor-start-supplement-line-layer");
      mapboxMap.getStyle().removeLayer("maphive-route-indoor-end-supplement-line-layer");

      mapboxMap.getStyle().removeSource("maphive-route-line-source");
      mapboxMap.getStyle().removeSource("maphive-route-start-source");
      mapboxMap.getStyle().removeSource("maphive-route-end-source");
      mapboxMap.getStyle().removeSource("maphive-route-start-supplement-line-source");
      mapboxMap.getStyle().removeSource("maphive-route-end-supplement-line-source");
      mapboxMap.getStyle().removeSource("maphive-route-connector-source");
    }
  }

  
}
