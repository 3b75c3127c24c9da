package com.bramerel.map.mapxusmap.api.services;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.map.BramerelMapContext;
import com.bramerel.map.mapxusmap.api.services.interfaces.IPoiSearch;
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiBoundSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiCategorySearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiInBuildingSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiInSiteSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiNearbySearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiOrientationSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiCategoryResult;
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiDetailResult;
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiOrientationResult;
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiResult;

/**
 * This class is used to search POI
 */
public class PoiSearch {

    /**
     * Shared message for every guard that finds no search implementation; such calls throw
     * IllegalStateException.
     */
    private static final String SEARCHER_NULL_INFO = "searcher is null, please call newInstance first.";
    /**
     * Set once and never cleared. It only guards destroy(); the search methods do not check it.
     */
    private boolean destroyed = false;
    /**
     * The implementation comes from the service provider, and every request is forwarded to it.
     * Each public method checks it for null before checking its arguments.
     */
    private final IPoiSearch poiSearchImpl;

    /**
     * create an instance of PoiSearch
     *
     * @return PoiSearch
     */
    public static PoiSearch newInstance() {
        // Each call builds a new wrapper around whatever implementation the current map service
        // provider returns.
        IPoiSearch poiSearch = BramerelMapContext.getMapServiceProvider().getPoiSearch();
        return new PoiSearch(poiSearch);
    }

    private PoiSearch(IPoiSearch poiSearch) {
        poiSearchImpl = poiSearch;
    }

    /**
     * destroy the instance
     */
    public void destroy() {
        // Repeated calls do nothing. The flag is set before delegating, so the instance counts as
        // destroyed even if the implementation's destroy throws.
        if (!destroyed) {
            this.destroyed = true;
            poiSearchImpl.destroy();
        }
    }

    /**
     * The implementation is checked first, so a missing searcher gives IllegalStateException even
     * when the listener is also null. A null listener is rejected with IllegalArgumentException.
     */
    public void setPoiSearchResultListener(PoiSearchResultListener listener) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }

        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }

        poiSearchImpl.setPoiSearchResultListener(listener);
    }

    /**
     * Searching POI with keywords or category in a building or floor
     *
     * @param option PoiInBuildingSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiSearchResultListener} callback
     */
    @Deprecated
    public boolean searchInBuilding(PoiInBuildingSearchOption option) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // Both a null option and a missing building id are rejected before any request is sent.
        if (option == null || option.mBuildingId == null) {
            throw new IllegalArgumentException("option or buildingId can not be null");
        }
        return poiSearchImpl.searchPoiInBuilding(option);
    }

    /**
     * Searching POI with keywords or category in a building or floor
     *
     * @param option PoiInBuildingSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiResponseListener} callback
     */
    @Deprecated
    public boolean searchInBuilding(@NonNull PoiInBuildingSearchOption option, @NonNull PoiResponseListener listener) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // The option is annotated @NonNull and is dereferenced directly here. A null option
        // therefore throws NullPointerException, not the IllegalArgumentException named in the
        // message.
        if (option.mBuildingId == null) {
            throw new IllegalArgumentException("option or buildingId can not be null");
        }
        return poiSearchImpl.searchPoiInBuilding(option, listener);
    }

    /**
     * Searching POI with keywords or category in a site
     *
     * @param option PoiInSiteSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiSearchResultListener} callback
     */
    public boolean searchInSite(@NonNull PoiInSiteSearchOption option) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // No argument checks here; the site option goes to the implementation unchanged.
        return poiSearchImpl.searchPoiInSite(option);
    }

    /**
     * Searching POI with keywords or category in a site
     *
     * @param option PoiInSiteSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiResponseListener} callback
     */
    public boolean searchInSite(@NonNull PoiInSiteSearchOption option, @NonNull PoiResponseListener listener) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // The listener is passed through without a null check.
        return poiSearchImpl.searchPoiInSite(option, listener);
    }


    /**
     * Searching POI with keywords or category in the current screen area
     *
     * @param option PoiBoundSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiSearchResultListener} callback
     */
    public boolean searchInBound(PoiBoundSearchOption option) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // A bound is required. Keywords and category are not checked at this level.
        if (option == null || option.mBound == null) {
            throw new IllegalArgumentException("option or bound can not be null");
        }
        return poiSearchImpl.searchInBound(option);
    }

    /**
     * Searching POI with keywords or category within specified bounds
     *
     * @param option PoiBoundSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiResponseListener} callback
     */
    public boolean searchInBound(@NonNull PoiBoundSearchOption option, @NonNull PoiResponseListener listener) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        if (option.mBound == null) {
            // Only the bound is checked; a null option fails on field access.
            throw new IllegalArgumentException("option or bound can not be null");
        }
        return poiSearchImpl.searchInBound(option, listener);
    }

    /**
     * Searching POI with keywords or category centered around specified coordinates
     *
     * @param option PoiNearbySearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiSearchResultListener} callback
     */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        if (option == null || option.mLocation == null) {
            throw new IllegalArgumentException("option or location can not be null");
        }
        // The radius must be positive. When it is 0 or negative, the method returns false and the
        // short-circuit skips the implementation, so no request is sent and no callback follows.
        // For example, 50 sends the request, while 0 returns false.
        return option.mMeterRadius > 0 && poiSearchImpl.searchNearby(option);
    }

    /**
     * Searching POI with keywords or category centered around specified coordinates
     *
     * @param option PoiNearbySearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiResponseListener} callback
     */
    public boolean searchNearby(@NonNull PoiNearbySearchOption option, @NonNull PoiResponseListener listener) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        if (option.mLocation == null) {
            throw new IllegalArgumentException("option or location can not be null");
        }
        // Same radius rule as the listener-less overload: a non-positive radius returns false and
        // the listener is never called.
        return option.mMeterRadius > 0 && poiSearchImpl.searchNearby(option, listener);
    }

    /**
     * Searching POI based on device orientation
     *
     * @param option PoiOrientationSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiSearchResultListener} callback
     */
    public boolean searchPoiByOrientation(PoiOrientationSearchOption option) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // Needs the orientation plus both latitude and longitude of mIndoorLatLng.
        if (option == null || option.mOrientation == null || option.mIndoorLatLng == null
                || option.mIndoorLatLng.getLat() == null || option.mIndoorLatLng.getLon() == null) {
            throw new IllegalArgumentException("option or orientation or current location can not be null");
        }
        return poiSearchImpl.searchByOrientation(option);
    }

    /**
     * Searching POI based on device orientation
     *
     * @param option PoiOrientationSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiOrientationResponseListener} callback
     */
    public boolean searchPoiByOrientation(@NonNull PoiOrientationSearchOption option, @NonNull PoiOrientationResponseListener listener) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // Same requirements as the single-argument overload, but results go only to the given
        // listener.
        if (option.mOrientation == null || option.mIndoorLatLng == null
                || option.mIndoorLatLng.getLat() == null || option.mIndoorLatLng.getLon() == null) {
            throw new IllegalArgumentException("option or orientation or current location can not be null");
        }
        return poiSearchImpl.searchByOrientation(option, listener);
    }

    /**
     * Getting Categories of POIs within Buildings
     *
     * @param option PoiCategorySearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiSearchResultListener} callback
     */
    @Deprecated
    public boolean searchPoiCategoryInBuilding(PoiCategorySearchOption option) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // A building id is required. The option is dereferenced without a null check.
        if (option.mBuildingId == null) {
            throw new IllegalArgumentException("option or building id can not be null");
        }
        return poiSearchImpl.searchPoiCategoryInBuilding(option);
    }

    /**
     * Getting Categories of POIs within Sites
     *
     * @param option PoiCategorySearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiSearchResultListener} callback
     */
    public boolean searchPoiCategoryInSite(PoiCategorySearchOption option) {
        // No argument checks; the option is forwarded unchanged, even if null.
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        return poiSearchImpl.searchPoiCategoryInSite(option);
    }

    /**
     * Getting Categories of POIs within Buildings
     *
     * @param option PoiCategorySearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiCategoriesResponseListener} callback
     */
    @Deprecated
    public boolean searchPoiCategoryInBuilding(@NonNull PoiCategorySearchOption option, @NonNull PoiCategoriesResponseListener listener) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // The building id is required here too. The listener is not checked.
        if (option.mBuildingId == null) {
            throw new IllegalArgumentException("option or building id can not be null");
        }
        return poiSearchImpl.searchPoiCategoryInBuilding(option, listener);
    }

    /**
     * Getting Categories of POIs within Sites
     *
     * @param option PoiCategorySearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiCategoriesResponseListener} callback
     */
    public boolean searchPoiCategoryInSite(@NonNull PoiCategorySearchOption option, @NonNull PoiCategoriesResponseListener listener) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // No argument checks in this overload either.
        return poiSearchImpl.searchPoiCategoryInSite(option, listener);
    }

    /**
     * Getting Details of POIs by id
     *
     * @param option contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiSearchResultListener} callback
     */
    public boolean searchPoiDetail(DetailSearchOption option) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // Either a single id or an id collection is enough; only both being null is rejected.
        if (option == null || (option.id == null && option.ids == null)) {
            throw new IllegalArgumentException("option or uid can not be null");
        }
        return poiSearchImpl.searchPoiDetail(option);
    }

    /**
     * Getting Details of POIs by id
     *
     * @param option contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link PoiDetailResponseListener} callback
     */
    public boolean searchPoiDetail(@NonNull DetailSearchOption option, @NonNull PoiDetailResponseListener listener) {
        if (poiSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // Same id rule as above. A null option fails with NullPointerException on field access.
        if (option.id == null && option.ids == null) {
            throw new IllegalArgumentException("option or uid can not be null");
        }
        return poiSearchImpl.searchPoiDetail(option, listener);
    }

    /**
     * Single-callback listener used by the per-request orientation overload.
     */
    public interface PoiOrientationResponseListener {
        void onGetPoiByOrientationResult(@NonNull PoiOrientationResult result);
    }

    /**
     * Single-callback listener for the per-request category overloads.
     */
    public interface PoiCategoriesResponseListener {
        void onPoiCategoriesResult(@NonNull PoiCategoryResult result);
    }

    /**
     * Single-callback listener for the per-request building, site, bound and nearby overloads.
     */
    public interface PoiResponseListener {
        void onGetPoiResult(PoiResult result);
    }

    /**
     * Single-callback listener for the per-request detail overload.
     */
    public interface PoiDetailResponseListener {
        void onGetPoiDetailResult(PoiDetailResult result);
    }

    /**
     * Combined listener registered through setPoiSearchResultListener. The overloads without a
     * listener argument report through it.
     */
    public interface PoiSearchResultListener {
        /**
         * The POI is obtained according to keywords in a building or floor
         *
         * @param result results object obtained through the query
         */
        void onGetPoiResult(PoiResult result);

        /**
         * Get details of a poi through the poi id
         *
         * @param result results object obtained through the query
         */
        void onGetPoiDetailResult(PoiDetailResult result);

        /**
         * Get the results according to the orientation of the current device
         *
         * @param result results object obtained through the query
         */
        void onGetPoiByOrientationResult(PoiOrientationResult result);

        /**
         * Get the categories of the site or building
         *
         * @param result result object obtained by query
         */
        void onPoiCategoriesResult(PoiCategoryResult result);
    }

    /**
     * Implements every callback as a no-op, so callers override only the results they care about.
     */
    public static class PoiSearchResultListenerAdapter implements PoiSearchResultListener {

        @Override
        public void onGetPoiResult(PoiResult result) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {

        }

        @Override
        public void onGetPoiByOrientationResult(PoiOrientationResult result) {

        }

        @Override
        public void onPoiCategoriesResult(PoiCategoryResult result) {

        }
    }
}
