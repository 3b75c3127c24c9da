package com.bramerel.map.mapxusmap.api.services;

import com.bramerel.map.mapxusmap.api.map.BramerelMapContext;
import com.bramerel.map.mapxusmap.api.services.interfaces.IPointSearch;
import com.bramerel.map.mapxusmap.api.services.model.PointNearbySearchOption;
import com.bramerel.map.mapxusmap.api.services.model.point.PointResult;

/**
 * PointSearch facilitates searching point with certain query keyword.
 * <p>Use {@link #newInstance newInstance} to create a PointSearch object.</p>
 * <p>Use {@link #setPointSearchResultListener setPointSearchResultListener} to make a registration</p>
 * <p>Use {@link #searchBuildingAndPoiNearby searchBuildingAndPoiNearby} to search point nearby.
 */
public class PointSearch {

    public static final String SEARCHER_NULL_INFO = "searcher is null, please call newInstance first.";

    /**
     * Searching point listener.
     */
    public interface PointSearchResultListener {
        /**
         * Notify this listener when we have the searching result.
         *
         * @param pointResult detail results of point searching query
         */
        void onGetPointResult(PointResult pointResult);
    }

    public IPointSearch PointSearchImpl;

    public boolean destroyed = false;

    /**
     * New a PointSearch object
     * @return The instance of point searching object.
     */
    public static PointSearch newInstance() {
        // init() runs before wrapping, so every instance from newInstance starts with an
        // initialised implementation.
        IPointSearch impl = BramerelMapContext.getMapServiceProvider().getPointSearch();
        impl.init();
        return new PointSearch(impl);
    }

    /**
     * Destroy the searching point object. It is not supposed to use this object thereafter.
     */
    public void destroy() {
        // The flag makes destroy idempotent. It is set before destory is called, so a second call
        // does nothing even if the first one threw.
        if (!destroyed) {
            destroyed = true;
            PointSearchImpl.destory();
        }
    }

    /**
     * Search point and building nearby with certainly query keyword in specify coverage.
     *
     * @param option Query keyword, center location and radius for searching
     * @return false if the radius is not positive or the search could not be started, true otherwise.
     */
    public boolean searchBuildingAndPoiNearby(PointNearbySearchOption option) {
        if (null == PointSearchImpl) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // The argument checks run after the state check, so a missing implementation is reported
        // as IllegalStateException even when the option is also invalid.
        if (null == option || option.mLocation == null || option.mKeyword == null) {
            throw new IllegalArgumentException("option or location or keyworld can not be null");
        }
        // The check short-circuits: a radius of zero or below returns false without calling the
        // implementation, so no search starts.
        return option.mMeterRadius > 0 && PointSearchImpl.searchBuildingAndPoiNearby(option);
    }

    /**
     * Set a point search result callback listener.
     *
     * @param listener point searching result callback listener; must not be null.
     */
    public void setPointSearchResultListener(PointSearchResultListener listener) {
        if (null == PointSearchImpl) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        PointSearchImpl.setPointSearchResultListener(listener);
    }

    /**
     * A null impl is accepted here. The search and listener methods then throw
     * IllegalStateException.
     */
    public PointSearch(IPointSearch impl) {
        PointSearchImpl = impl;
    }
}
