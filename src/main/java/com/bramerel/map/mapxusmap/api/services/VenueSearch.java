package com.bramerel.map.mapxusmap.api.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.map.mapxusmap.api.map.BramerelMapContext;
import com.bramerel.map.mapxusmap.api.services.interfaces.IVenueSearch;
import com.bramerel.map.mapxusmap.api.services.model.BoundSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.GlobalSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.NearbySearchOption;
import com.bramerel.map.mapxusmap.api.services.model.venue.VenueResult;

/**
 * This class is used to search VENUE
 */
public class VenueSearch {

    /**
     * Shared message for every guard that finds no venue implementation.
     */
    private static final String SEARCHER_NULL_INFO = "searcher is null, please call newInstance first.";
    /**
     * Guards only destroy(); searches do not check it.
     */
    private boolean destroyed = false;
    /**
     * Every public method checks this for null before validating its arguments.
     */
    private final IVenueSearch venueSearchImpl;

    /**
     * A single callback serves all venue searches, whether the listener was registered or passed
     * per request.
     */
    public interface VenueSearchResultListener {

        /**
         * Called when venue search result returned.
         *
         * @param result the venue result object
         */
        void onGetVenueResult(@NonNull VenueResult result);
    }

    /**
     * create an instance of VenueSearch
     *
     * @return VenueSearch
     */
    public static VenueSearch newInstance() {
        // Each call wraps the venue implementation returned by the current map service provider.
        IVenueSearch searchImpl = BramerelMapContext.getMapServiceProvider().getVenueSearch();
        return new VenueSearch(searchImpl);
    }

    private VenueSearch(IVenueSearch venueSearch) {
        venueSearchImpl = venueSearch;
    }

    /**
     * destroy the instance
     */
    public void destroy() {
        // Repeated calls do nothing. The flag is set before delegating.
        if (!destroyed) {
            this.destroyed = true;
            venueSearchImpl.destroy();
        }
    }

    /**
     * Set the {@link VenueSearchResultListener} for venue
     * search request.
     *
     * @param listener venue search listener
     */
    public void setVenueSearchResultListener(@Nullable VenueSearchResultListener listener) {
        // The parameter is annotated @Nullable, but a null listener is still rejected below.
        if (venueSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }

        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }

        venueSearchImpl.setVenueSearchResultListener(listener);
    }

    /**
     * Searching venues with keywords in the current screen area
     *
     * @param option BoundSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link VenueSearchResultListener} callback
     */
    public boolean searchInBound(@NonNull BoundSearchOption option) {
        if (venueSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // Venue bound search needs a keyword as well as a bound, unlike the POI bound search.
        if (option.mBound == null || option.mKeyword == null) {
            throw new IllegalArgumentException("option or bound or keyword can not be null");
        }
        return venueSearchImpl.searchInBound(option);
    }

    /**
     * Searching venues with keywords in the current screen area
     *
     * @param option BoundSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link VenueSearchResultListener} callback
     */
    public boolean searchInBound(@NonNull BoundSearchOption option, @NonNull VenueSearchResultListener listener) {
        if (venueSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        if (option.mBound == null || option.mKeyword == null) {
            throw new IllegalArgumentException("option or bound or keyword can not be null");
        }
        return venueSearchImpl.searchInBound(option, listener);
    }

    /**
     * Searching venues with keywords globally
     *
     * @param option GlobalSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link VenueSearchResultListener} callback
     */
    public boolean searchInGlobal(@NonNull GlobalSearchOption option) {
        if (venueSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // Only the keyword is required for a global search.
        if (option.mKeyword == null) {
            throw new IllegalArgumentException("option or bound or keyword can not be null");
        }
        return venueSearchImpl.searchInGlobal(option);
    }

    /**
     * Searching venues with keywords globally
     *
     * @param option GlobalSearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link VenueSearchResultListener} callback
     */
    public boolean searchInGlobal(@NonNull GlobalSearchOption option, @NonNull VenueSearchResultListener listener) {
        if (venueSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        if (option.mKeyword == null) {
            throw new IllegalArgumentException("option or bound or keyword can not be null");
        }
        return venueSearchImpl.searchInGlobal(option, listener);
    }

    /**
     * Searching venues with keywords centered around specified coordinates
     *
     * @param option NearbySearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link VenueSearchResultListener} callback
     */
    public boolean searchNearby(@NonNull NearbySearchOption option) {
        if (venueSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        if (option.mLocation == null || option.mKeyword == null) {
            throw new IllegalArgumentException("option or location or keyword can not be null");
        }
        // At least one of mRadius or mDistance must be positive. If both are 0 or negative, the
        // method returns false and sends nothing. For example, radius 0 with distance 500 is still
        // sent.
        return (option.mRadius > 0 || option.mDistance > 0) && venueSearchImpl.searchNearby(option);
    }

    /**
     * Searching venues with keywords centered around specified coordinates
     *
     * @param option NearbySearchOption contains the search conditions.
     * @return true if successfully sent the search request, please wait for the {@link VenueSearchResultListener} callback
     */
    public boolean searchNearby(@NonNull NearbySearchOption option, @NonNull VenueSearchResultListener listener) {
        if (venueSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        if (option.mLocation == null || option.mKeyword == null) {
            throw new IllegalArgumentException("option or location or keyword can not be null");
        }
        // Same positivity rule; when it fails, the given listener is never called.
        return (option.mRadius > 0 || option.mDistance > 0) && venueSearchImpl.searchNearby(option, listener);
    }

    /**
     * Getting Details of venue by id
     *
     * @param option {@link DetailSearchOption} contains the search conditions
     * @return true if successfully sent the search request, please wait for the {@link VenueSearchResultListener} callback
     */
    public boolean searchVenueDetail(@NonNull DetailSearchOption option) {
        if (venueSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        // Either id or ids is enough; only both being null is rejected.
        if (option.id == null && option.ids == null) {
            throw new IllegalArgumentException("option or id can not be null");
        }
        return venueSearchImpl.searchVenueDetail(option);
    }

    /**
     * Getting Details of venue by id
     *
     * @param option {@link DetailSearchOption} contains the search conditions
     * @return true if successfully sent the search request, please wait for the {@link VenueSearchResultListener} callback
     */
    public boolean searchVenueDetail(@NonNull DetailSearchOption option, @NonNull VenueSearchResultListener listener) {
        if (venueSearchImpl == null) {
            throw new IllegalStateException(SEARCHER_NULL_INFO);
        }
        if (option.id == null && option.ids == null) {
            throw new IllegalArgumentException("option or id can not be null");
        }
        return venueSearchImpl.searchVenueDetail(option, listener);
    }
}
