package com.bramerel.map.mapxusmap;

import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding;
import com.bramerel.map.mapxusmap.api.map.model.LatLng;
import com.bramerel.map.mapxusmap.api.map.model.Poi;
import com.bramerel.map.mapxusmap.api.map.model.Venue;
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo;

import java.util.Collection;
import java.util.List;

/**
 * What IndoorMapController reports from the map's gestures and camera: clicks and long clicks (by
 * ids and by objects), the building to select, the venues and buildings in view, the zoom, and a
 * tapped indoor POI.
 */
public interface IndoorGestureListener {
    void onMapClick(LatLng latLng, String floorName, String indoorBuildingId, String floorId);

    void onMapClick(LatLng latLng, FloorInfo floorInfo, IndoorBuilding indoorBuilding, Venue venue);

    void onMapLongClick(LatLng latLng, String floorName, String indoorBuildingId, String floorId);

    void onMapLongClick(LatLng latLng, FloorInfo floorInfo, IndoorBuilding indoorBuilding, Venue venue);

    void onBuildingSelected(IndoorBuilding indoorBuilding);

    void onVenuesChanged(Collection<Venue> venues);

    void onBuildingsChanged(List<IndoorBuilding> indoorBuildings);

    void onZoomChanged(double zoom);

    void onIndoorPoiClick(Poi poi);
}
