/*
 * Declares POI searches by position, bound, detail, site, category in a site and orientation, plus
 * deprecated building-scoped forms that point to the site-scoped ones. Each search pairs an
 * option-only overload with one that also accepts a nullable listener. The listener type follows
 * the kind of result: PoiResponseListener for list searches, with separate detail, categories and
 * orientation listener types. A PoiSearchResultListener is registered through its own setter.
 */
package com.bramerel.map.mapxusmap.api.services.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.map.mapxusmap.api.services.PoiSearch;
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiBoundSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiCategorySearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiInBuildingSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiInSiteSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiNearbySearchOption;
import com.bramerel.map.mapxusmap.api.services.model.PoiOrientationSearchOption;

public interface IPoiSearch {
    boolean searchNearby(PoiNearbySearchOption poiNearbySearchOption);

    /**
     * PoiResponseListener is shared by the nearby, bound, site and deprecated building overloads.
     */
    boolean searchNearby(@NonNull PoiNearbySearchOption poiNearbySearchOption,
                         @Nullable PoiSearch.PoiResponseListener poiResponseListener);

    boolean searchInBound(PoiBoundSearchOption poiBoundSearchOption);

    boolean searchInBound(@NonNull PoiBoundSearchOption poiBoundSearchOption,
                          @Nullable PoiSearch.PoiResponseListener poiResponseListener);

    boolean searchPoiDetail(DetailSearchOption detailSearchOption);

    /**
     * Detail results use their own PoiDetailResponseListener type rather than PoiResponseListener.
     */
    boolean searchPoiDetail(@NonNull DetailSearchOption detailSearchOption,
                            @Nullable PoiSearch.PoiDetailResponseListener poiDetailResponseListener);

    boolean searchPoiInSite(@NonNull PoiInSiteSearchOption poiInSiteSearchOption);

    boolean searchPoiInSite(@NonNull PoiInSiteSearchOption poiInSiteSearchOption,
                            @Nullable PoiSearch.PoiResponseListener poiResponseListener);

    /**
     * Takes the same PoiCategorySearchOption as the deprecated searchPoiCategoryInBuilding, so
     * moving off that method keeps the option object. Moving off searchPoiInBuilding instead needs
     * a PoiInSiteSearchOption.
     */
    boolean searchPoiCategoryInSite(PoiCategorySearchOption poiCategorySearchOption);

    boolean searchPoiCategoryInSite(@NonNull PoiCategorySearchOption poiCategorySearchOption,
                                    @Nullable PoiSearch.PoiCategoriesResponseListener poiCategoriesResponseListener);

    boolean searchByOrientation(PoiOrientationSearchOption poiOrientationSearchOption);

    /**
     * Orientation results arrive through their own PoiOrientationResponseListener type.
     */
    boolean searchByOrientation(@NonNull PoiOrientationSearchOption poiOrientationSearchOption,
                                @Nullable PoiSearch.PoiOrientationResponseListener poiOrientationResponseListener);

    /**
     * @deprecated please use {@link #searchPoiInSite(PoiInSiteSearchOption)}
     * method instead.
     */
    @Deprecated
    boolean searchPoiInBuilding(PoiInBuildingSearchOption poiInBuildingSearchOption);

    /**
     * @deprecated please use {@link #searchPoiInSite(PoiInSiteSearchOption)}
     * method instead.
     */
    @Deprecated
    boolean searchPoiInBuilding(@NonNull PoiInBuildingSearchOption poiInBuildingSearchOption,
                                @Nullable PoiSearch.PoiResponseListener poiResponseListener);

    /**
     * @deprecated please use {@link #searchPoiCategoryInSite(PoiCategorySearchOption)}
     * method instead.
     */
    @Deprecated
    boolean searchPoiCategoryInBuilding(PoiCategorySearchOption poiCategorySearchOption);

    /**
     * @deprecated please use {@link #searchPoiCategoryInSite(PoiCategorySearchOption)}
     * method instead.
     */
    @Deprecated
    boolean searchPoiCategoryInBuilding(@NonNull PoiCategorySearchOption poiCategorySearchOption,
                                        @Nullable PoiSearch.PoiCategoriesResponseListener poiCategoriesResponseListener);

    /**
     * Registers a PoiSearchResultListener, a type apart from all four per-call listener types
     * above.
     */
    void setPoiSearchResultListener(PoiSearch.PoiSearchResultListener poiSearchResultListener);

    void destroy();
}
