/*
 * Declares venue searches by bound, across all data, by position and by detail, reusing the option
 * types of the building search. Unlike the building and POI searches, one
 * VenueSearchResultListener type serves both the per-call overloads and the setter. Every option
 * parameter is annotated @NonNull.
 */
package com.bramerel.map.mapxusmap.api.services.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.map.mapxusmap.api.services.VenueSearch;
import com.bramerel.map.mapxusmap.api.services.model.BoundSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.GlobalSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.NearbySearchOption;

public interface IVenueSearch {
    boolean searchInBound(@NonNull BoundSearchOption venueBoundSearchOption);

    boolean searchInBound(@NonNull BoundSearchOption venueBoundSearchOption,
                          @Nullable VenueSearch.VenueSearchResultListener venueSearchResultListener);

    boolean searchInGlobal(@NonNull GlobalSearchOption globalSearchOption);

    boolean searchInGlobal(@NonNull GlobalSearchOption globalSearchOption,
                           @Nullable VenueSearch.VenueSearchResultListener venueSearchResultListener);

    boolean searchNearby(@NonNull NearbySearchOption nearbySearchOption);

    boolean searchNearby(@NonNull NearbySearchOption nearbySearchOption,
                         @Nullable VenueSearch.VenueSearchResultListener venueSearchResultListener);

    /**
     * Takes the same DetailSearchOption used for building and POI detail lookups.
     */
    boolean searchVenueDetail(@NonNull DetailSearchOption venueDetailSearchOption);

    boolean searchVenueDetail(@NonNull DetailSearchOption venueDetailSearchOption,
                              @Nullable VenueSearch.VenueSearchResultListener venueSearchResultListener);

    void setVenueSearchResultListener(@Nullable VenueSearch.VenueSearchResultListener venueSearchResultListener);

    void destroy();
}
