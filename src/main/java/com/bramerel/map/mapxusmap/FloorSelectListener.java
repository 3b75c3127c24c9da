package com.bramerel.map.mapxusmap;

import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding;

/**
 * Taps on the floor selector view: a building chosen from its building list, or a floor row (its
 * index in the shown floor list).
 */
public interface FloorSelectListener {
    void onBuildingSelected(IndoorBuilding indoorBuilding);

    void onFloorSelected(int index);
}
