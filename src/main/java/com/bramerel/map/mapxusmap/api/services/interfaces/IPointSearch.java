package com.bramerel.map.mapxusmap.api.services.interfaces;

import com.bramerel.map.mapxusmap.api.services.PointSearch;
import com.bramerel.map.mapxusmap.api.services.model.PointNearbySearchOption;

/**
 * The point search service behind {@link PointSearch}: buildings and POIs near a location.
 */
public interface IPointSearch {

    void init();

    boolean searchBuildingAndPoiNearby(PointNearbySearchOption pointNearbySearchOption);

    void setPointSearchResultListener(PointSearch.PointSearchResultListener pointSearchResultListener);

    void destory();
}
