package com.bramerel.map.mapxusmap;

import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding;

import java.util.List;

/**
 * What FloorSelectorLayout reports to the map: the selected building (null when none), a floor
 * index of that building, a building picked from the list, and the buildings it was given.
 */
public interface BuildingSelectorListener {
    void onIndoorBuildingChanged(IndoorBuilding building);

    void onFloorSelected(int idx);

    void onBuildingSelected(IndoorBuilding building);

    void onBuildingsChanged(List<IndoorBuilding> collection);
}
