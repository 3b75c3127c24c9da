/*
 * Declares building searches by position, by bound, across all data and by detail, each driven by
 * its own option object. Every search has two overloads: one takes the option alone, and the other
 * also accepts a nullable BuildingSearch.BuildingResponseListener for that call. A
 * BuildingSearchResultListener is registered separately through its own setter.
 */
package com.bramerel.map.mapxusmap.api.services.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.map.mapxusmap.api.services.BuildingSearch;
import com.bramerel.map.mapxusmap.api.services.model.BoundSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.GlobalSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.NearbySearchOption;

/**
 * Method used for building search
 */
public interface IBuildingSearch {
    boolean searchNearby(NearbySearchOption nearbySearchOption);

    boolean searchNearby(@NonNull NearbySearchOption nearbySearchOption,
                         @Nullable BuildingSearch.BuildingResponseListener buildingResponseListener);

    /**
     * Despite the parameter name, the type is the general BoundSearchOption, which
     * IVenueSearch.searchInBound also takes.
     */
    boolean searchInBound(BoundSearchOption indoorBuildingSearchOption);

    boolean searchInBound(@NonNull BoundSearchOption indoorBuildingSearchOption,
                          @Nullable BuildingSearch.BuildingResponseListener buildingResponseListener);

    boolean searchInGlobal(GlobalSearchOption globalSearchOption);

    boolean searchInGlobal(@NonNull GlobalSearchOption globalSearchOption,
                           @Nullable BuildingSearch.BuildingResponseListener buildingResponseListener);

    boolean searchBuildingDetail(DetailSearchOption detailSearchOption);

    boolean searchBuildingDetail(@NonNull DetailSearchOption detailSearchOption,
                                 @Nullable BuildingSearch.BuildingResponseListener buildingResponseListener);

    /**
     * The listener type here is BuildingSearchResultListener, which differs from the
     * BuildingResponseListener taken by the two-argument searches.
     */
    void setBuildingSearchResultListener(BuildingSearch.BuildingSearchResultListener buildingSearchResultListener);

    void destroy();
}
