package com.bramerel.map.mapxusmap.api.services.model.point;

import com.bramerel.map.mapxusmap.api.services.model.building.BuildingResult;
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiResult;

/**
 * The result of a nearby point search: the buildings and the POIs found around the location.
 */
public class PointResult {
    private BuildingResult buildingResult;
    private PoiResult poiResult;

    public BuildingResult getBuildingResult() {
        return buildingResult;
    }

    public void setBuildingResult(BuildingResult buildingResult) {
        this.buildingResult = buildingResult;
    }

    public PoiResult getPoiResult() {
        return poiResult;
    }

    public void setPoiResult(PoiResult poiResult) {
        this.poiResult = poiResult;
    }
}
