/*
 * Runs point-of-interest searches against a map server through a Retrofit PoiApi and reports every
 * outcome to listeners. Each search method builds one Call from its option object, choosing a
 * legacy endpoint when a floor name string is supplied, and hands it to requestAndDispatch, which
 * turns the reply into either a typed result or an ErrorBody. Paged POI searches pass through
 * searchPaged, which adds page and total counts before notifying. Successes and errors go first to
 * the listener passed with the call and then to the shared resultListener. The single-argument
 * overloads only run after setPoiSearchResultListener, and destroy clears that listener and
 * cancels queued work.
 */
package com.bramerel.map.mapxusmap

import com.google.gson.GsonBuilder
import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.bramerel.map.mapxusmap.api.services.PoiSearch
import com.bramerel.map.mapxusmap.api.services.interfaces.IPoiSearch
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption
import com.bramerel.map.mapxusmap.api.services.model.PagingSearchOption
import com.bramerel.map.mapxusmap.api.services.model.PoiBoundSearchOption
import com.bramerel.map.mapxusmap.api.services.model.PoiCategorySearchOption
import com.bramerel.map.mapxusmap.api.services.model.PoiInBuildingSearchOption
import com.bramerel.map.mapxusmap.api.services.model.PoiInSiteSearchOption
import com.bramerel.map.mapxusmap.api.services.model.PoiNearbySearchOption
import com.bramerel.map.mapxusmap.api.services.model.PoiOrientationSearchOption
import com.bramerel.map.mapxusmap.api.services.model.SearchResult
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiCategoryResult
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiDetailResult
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiOrientationResult
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiResult
import com.bramerel.map.mapxusmap.services.model.ErrorBody
import com.bramerel.map.mapxusmap.services.model.MapServerResult
import com.bramerel.map.mapxusmap.services.model.PoiInfoDataResult
import com.bramerel.map.mapxusmap.services.utils.FlattenTypeAdapterFactory
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class PoiSearchImpl : BaseRequestManager(), IPoiSearch {

    companion object {
        const val TAG = "PoiSearchImpl"

        /**
         * Static forwarders that take the instance explicitly; the error lambdas in the search
         * methods call these, which then call the matching notify method on that instance.
         */
        @JvmStatic
        protected fun dispatchPoiError(
            poi: PoiSearchImpl,
            error: ErrorBody,
            listener: PoiSearch.PoiResponseListener?
        ) {
            poi.notifyPoiError(error, listener)
        }

        @JvmStatic
        protected fun dispatchCategoriesError(
            poi: PoiSearchImpl,
            error: ErrorBody,
            listener: PoiSearch.PoiCategoriesResponseListener?
        ) {
            poi.notifyCategoriesError(error, listener)
        }

        @JvmStatic
        protected fun dispatchDetailError(
            poi: PoiSearchImpl,
            error: ErrorBody,
            listener: PoiSearch.PoiDetailResponseListener?
        ) {
            poi.notifyDetailError(error, listener)
        }

        @JvmStatic
        protected fun dispatchOrientationError(
            poi: PoiSearchImpl,
            error: ErrorBody,
            listener: PoiSearch.PoiOrientationResponseListener?
        ) {
            poi.notifyOrientationError(error, listener)
        }
    }

    /**
     * Built lazily on the first search, so the base URL and the context it comes from are read at
     * that moment, not at construction, and later changes to them are not picked up by this
     * instance.
     */
    protected val poiRemoteService: PoiApi by lazy {
        val client = HttpClientFactory.createClient(true)
        Retrofit.Builder()
            .client(client)
            .baseUrl(MapUrlProvider.getServerBaseUrl(BramerelMapContext.getContext()))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapterFactory(FlattenTypeAdapterFactory())
                        .create()
                )
            )
            .build()
            .create(PoiApi::class.java)
    }

    /**
     * Shared listener that receives every result and error after the per-call listener. It is
     * required by the single-argument overloads and is cleared by destroy.
     */
    private var resultListener: PoiSearch.PoiSearchResultListener? = null

    override fun searchByOrientation(
        option: PoiOrientationSearchOption,
        listener: PoiSearch.PoiOrientationResponseListener?
    ): Boolean {
        // The position is sent as longitude first, then latitude: lon 114.17 and lat 22.30 give
        // "114.17,22.30".
        val orientation = "${option.mIndoorLatLng.lon},${option.mIndoorLatLng.lat}"
        val latLng = option.mIndoorLatLng
        val floor = latLng?.floor

        // The legacy endpoint, which takes a floor name, is used only when that floor string is
        // non-blank and no ordinal is given. With an ordinal, or with a blank or null floor, the
        // request goes by floorId and ordinal instead. Both branches fall back to "Point" when no
        // search type is set.
        val call = if (!floor.isNullOrBlank() && option.mOrdinal == null) {
            poiRemoteService.searchPoisByOrientationLegacy(
                metersDegree = option.mOrientation.toInt(),
                buildingId = option.mIndoorLatLng?.buildingId?.ifBlank { null },
                floorKey = option.mIndoorLatLng?.floor?.ifBlank { null },
                orientation = orientation,
                meterDistance = option.mMeterRadius.toInt(),
                searchType = option.mSearchType ?: "Point"
            )
        } else {
            poiRemoteService.searchPoisByOrientation(
                metersDegree = option.mOrientation.toInt(),
                buildingId = option.mIndoorLatLng?.buildingId?.ifBlank { null },
                floorId = option.mIndoorLatLng?.floorId?.ifBlank { null },
                ordinal = option.mOrdinal,
                orientation = orientation,
                meterDistance = option.mMeterRadius.toInt(),
                searchType = option.mSearchType ?: "Point"
            )
        }
        // On success the result is marked with status 0, so listeners can tell it apart from error
        // results, which carry the server or error code as status.
        requestAndDispatch(
            fnTag = "searchByOrientation",
            call = call,
            onError = { error -> dispatchOrientationError(this, error, listener) },
            onResult = { searchResult ->
                val result = PoiOrientationResult()
                result.status = 0
                result.setPoiOrientationInfos(searchResult)
                listener?.onGetPoiByOrientationResult(result)
                resultListener?.onGetPoiByOrientationResult(result)
            }
        )
        // True only means the request was queued; any failure arrives later through the listeners.
        return true
    }

    override fun searchInBound(
        option: PoiBoundSearchOption,
        listener: PoiSearch.PoiResponseListener?
    ): Boolean {
        // searchInBound, searchNearby, searchPoiInSite and searchPoiInBuilding all finish through
        // searchPaged, so their results share the same paging fields.
        val box = BoundsFormatter.format(option.mBound)
        searchPaged(
            fnTag = "searchInBound",
            call = poiRemoteService.searchPoisInBbox(
                category = option.mCategory?.ifBlank { null },
                keyword = option.mKeyword?.ifBlank { null },
                venueId = option.mVenueId?.ifBlank { null },
                buildingId = option.mBuildingId?.ifBlank { null },
                floorId = option.mFloorId?.ifBlank { null },
                boundaries = box,
                pageCapacity = option.mPageCapacity,
                pageNumber = option.mPageNum
            ),
            paging = option,
            listener = listener
        )
        return true
    }

    override fun searchNearby(
        option: PoiNearbySearchOption,
        listener: PoiSearch.PoiResponseListener?
    ): Boolean {
        // The ordinal is appended only for "ActualDistance" sorting. Lon 114.1, lat 22.3, ordinal
        // 2 gives "114.1,22.3,2"; any other sort gives "114.1,22.3".
        val coordinate = if (option.mSort == "ActualDistance") {
            "${option.mLocation.longitude},${option.mLocation.latitude},${option.mOrdinal}"
        } else {
            "${option.mLocation.longitude},${option.mLocation.latitude}"
        }

        searchPaged(
            fnTag = "searchNearby",
            call = poiRemoteService.searchPoisNearby(
                category = option.mCategory?.ifBlank { null },
                keyword = option.mKeyword?.ifBlank { null },
                coordinate = coordinate,
                venueId = option.mVenueId?.ifBlank { null },
                buildingId = option.mBuildingId?.ifBlank { null },
                floorId = option.mFloorId?.ifBlank { null },
                sort = option.mSort,
                meterDistance = option.mMeterRadius,
                pageCapacity = option.mPageCapacity,
                pageNumber = option.mPageNum
            ),
            paging = option,
            listener = listener
        )
        return true
    }

    /**
     * Building and site category searches share one implementation, so both go to the same two
     * endpoints and give the same result shape.
     */
    override fun searchPoiCategoryInBuilding(
        option: PoiCategorySearchOption,
        listener: PoiSearch.PoiCategoriesResponseListener?
    ): Boolean {
        return searchPoiCategoryInSite(option, listener)
    }

    override fun searchPoiCategoryInSite(
        option: PoiCategorySearchOption,
        listener: PoiSearch.PoiCategoriesResponseListener?
    ): Boolean {
        // A non-blank floor name chooses the legacy category endpoint, keyed by buildingId and
        // floor. When mFloor is null or blank, takeIf yields null and the elvis operator falls
        // through to the venue/building/floorId endpoint.
        val call = option.mFloor?.takeIf { !it.isNullOrBlank() }?.let {
            poiRemoteService.getPoiCategoriesLegacy(
                buildingId = option.mBuildingId?.ifBlank { null },
                floor = option.mFloor?.ifBlank { null },
            )
        } ?: poiRemoteService.getPoiCategories(
            venueId = option.mVenueId?.ifBlank { null },
            buildingId = option.mBuildingId?.ifBlank { null },
            floorId = option.mFloorId?.ifBlank { null },
        )

        // The total is the size of the returned list, and 0 when the list is null; no paging
        // applies to categories.
        requestAndDispatch(
            fnTag = "searchPoiCategoryInSite",
            call = call,
            onError = { error -> dispatchCategoriesError(this, error, listener) },
            onResult = { searchResult ->
                val result = PoiCategoryResult()
                result.status = 0
                result.setPoiCategoryInfos(searchResult)
                result.setTotal(searchResult?.size ?: 0)
                listener?.onPoiCategoriesResult(result)
                resultListener?.onPoiCategoriesResult(result)
            }
        )
        return true
    }

    override fun searchPoiDetail(
        option: DetailSearchOption,
        listener: PoiSearch.PoiDetailResponseListener?
    ): Boolean {
        // A single id wins over the list. With id null and ids ["a","b"], the request asks for
        // "a,b" in one call.
        val id = option.id ?: option.ids.joinToString(",")
        requestAndDispatch(
            fnTag = "searchPoiDetail",
            call = poiRemoteService.getPoiDetail(id),
            onError = { error -> dispatchDetailError(this, error, listener) },
            onResult = { searchResult ->
                if (searchResult?.pois?.isEmpty() == true) {
                    // Only a non-null empty list counts as not found here. A null pois list still
                    // reaches the success path, with a null POI info and list.
                    dispatchDetailError(this, notFoundError, listener)
                    return@requestAndDispatch
                }
                val result = PoiDetailResult()
                result.status = 0
                result.setPoiInfo(searchResult?.pois?.first())
                result.setPoiList(searchResult?.pois)
                listener?.onGetPoiDetailResult(result)
                resultListener?.onGetPoiDetailResult(result)
            }
        )
        return true
    }

    @Deprecated("")
    override fun searchPoiInBuilding(
        option: PoiInBuildingSearchOption,
        listener: PoiSearch.PoiResponseListener?
    ): Boolean {
        // Same floor-name choice as the category search. On the non-legacy path venueId is always
        // null, which is what makes this building-scoped rather than site-scoped.
        val call = option.mFloor?.takeIf { !it.isNullOrBlank() }?.let {
            poiRemoteService.searchPoisLegacy(
                category = option.mCategory?.ifBlank { null },
                keyword = option.mKeyword?.ifBlank { null },
                buildingId = option.mBuildingId?.ifBlank { null },
                floor = option.mFloor?.ifBlank { null },
                pageCapacity = option.mPageCapacity,
                pageNumber = option.mPageNum
            )
        } ?: poiRemoteService.searchPois(
            category = option.mCategory?.ifBlank { null },
            venueId = null,
            keyword = option.mKeyword?.ifBlank { null },
            buildingId = option.mBuildingId?.ifBlank { null },
            floorId = option.mFloorId?.ifBlank { null },
            pageCapacity = option.mPageCapacity,
            pageNumber = option.mPageNum
        )

        searchPaged(
            "searchPoiInBuilding",
            call,
            option,
            listener
        )
        return true
    }

    override fun searchPoiInSite(
        option: PoiInSiteSearchOption,
        listener: PoiSearch.PoiResponseListener?
    ): Boolean {
        // Unlike searchPoiInBuilding, this path never uses the legacy floor-name endpoint; it
        // sends venueId as well.
        searchPaged(
            fnTag = "searchPoiInSite",
            call = poiRemoteService.searchPois(
                category = option.mCategory?.ifBlank { null },
                venueId = option.mVenueId?.ifBlank { null },
                keyword = option.mKeyword?.ifBlank { null },
                buildingId = option.mBuildingId?.ifBlank { null },
                floorId = option.mFloorId?.ifBlank { null },
                pageCapacity = option.mPageCapacity,
                pageNumber = option.mPageNum
            ),
            paging = option,
            listener = listener
        )
        return true
    }

    /**
     * Each single-argument overload refuses to search, returning false and sending nothing, when
     * no shared listener is set. Otherwise it passes a null per-call listener, so only
     * resultListener hears the outcome.
     */
    override fun searchPoiDetail(option: DetailSearchOption): Boolean {
        if (resultListener == null)
            return false
        return searchPoiDetail(option, null)
    }

    override fun searchInBound(option: PoiBoundSearchOption): Boolean {
        if (resultListener == null)
            return false
        return searchInBound(option, null)
    }

    override fun searchPoiCategoryInSite(option: PoiCategorySearchOption): Boolean {
        if (resultListener == null)
            return false
        return searchPoiCategoryInSite(option, null)
    }

    override fun searchNearby(option: PoiNearbySearchOption): Boolean {
        if (resultListener == null)
            return false
        return searchNearby(option, null)
    }

    override fun searchByOrientation(option: PoiOrientationSearchOption): Boolean {
        if (resultListener == null)
            return false
        return searchByOrientation(option, null)
    }


    @Deprecated("")
    override fun searchPoiInBuilding(option: PoiInBuildingSearchOption): Boolean {
        if (resultListener == null)
            return false
        return searchPoiInBuilding(option, null)
    }

    override fun searchPoiInSite(option: PoiInSiteSearchOption): Boolean {
        if (resultListener == null)
            return false
        return searchPoiInSite(option, null)
    }

    /**
     * Goes through the single-argument site overload, so the resultListener check still applies.
     */
    override fun searchPoiCategoryInBuilding(option: PoiCategorySearchOption): Boolean {
        return searchPoiCategoryInSite(option)
    }

    /**
     * Turns every outcome of call into exactly one onResult or onError. A successful HTTP reply
     * with a body code other than 0, a null body or a null result all become notFoundError.
     * Non-2xx replies are parsed from the error body, and transport failures are converted from
     * the throwable.
     */
    protected fun <T> requestAndDispatch(
        fnTag: String,
        call: Call<MapServerResult<T>>,
        onError: (ErrorBody) -> Unit,
        onResult: (T) -> Unit,
    ) {
        enqueue(
            call,
            onResponse = { _, response ->
                if (response.isSuccessful) {
                    val body = response.body()
                    // A non-zero server code is reported as notFoundError, not as the server's own
                    // code, so listeners see the not-found mapping rather than that code.
                    if (body != null && body.code != 0) {
                        onError(notFoundError)
                    } else {
                        // A successful reply with no body leaves body null, so result is null and
                        // this also ends in notFoundError.
                        val result = body?.result
                        if (result != null) {
                            onResult(result)
                        } else {
                            onError(notFoundError)
                        }
                    }
                } else {
                    val parsed = ErrorBodyParser.parseErrorBody(response.errorBody())
                    onError(parsed)
                }
            },
            onFailure = { _, throwable ->
                onError(throwable.toErrorBody())
            }
        )
    }

    /**
     * Each notify method builds an empty result of its listener's type, copies the error code into
     * status and the ErrorBody text into errorMessage, then notifies the per-call listener
     * followed by resultListener.
     */
    protected fun notifyCategoriesError(
        errorBody: ErrorBody = notFoundError,
        listener: PoiSearch.PoiCategoriesResponseListener?
    ) {
        val result = PoiCategoryResult()
        result.status = errorBody.code
        // Map server error codes onto search error kinds
        result.error = when (errorBody.code) {
            10 -> SearchResult.ERRORNO.NETWORK_TIME_OUT
            11 -> SearchResult.ERRORNO.NETWORK_ERROR
            10001 -> SearchResult.ERRORNO.SEARCH_OPTION_ERROR
            else -> SearchResult.ERRORNO.RESULT_NOT_FOUND
        }
        result.errorMessage = errorBody.toString()
        listener?.onPoiCategoriesResult(result)
        resultListener?.onPoiCategoriesResult(result)
    }

    protected fun notifyDetailError(
        errorBody: ErrorBody = notFoundError,
        listener: PoiSearch.PoiDetailResponseListener?
    ) {
        val result = PoiDetailResult()
        result.status = errorBody.code
        // Same code table as the category errors: 10, 11 and 10001 get their own kinds, and every
        // other code, including unknown ones, becomes RESULT_NOT_FOUND.
        result.error = when (errorBody.code) {
            10 -> SearchResult.ERRORNO.NETWORK_TIME_OUT
            11 -> SearchResult.ERRORNO.NETWORK_ERROR
            10001 -> SearchResult.ERRORNO.SEARCH_OPTION_ERROR
            else -> SearchResult.ERRORNO.RESULT_NOT_FOUND
        }
        result.errorMessage = errorBody.toString()
        listener?.onGetPoiDetailResult(result)
        resultListener?.onGetPoiDetailResult(result)
    }

    protected fun notifyOrientationError(
        errorBody: ErrorBody = notFoundError,
        listener: PoiSearch.PoiOrientationResponseListener?
    ) {
        val result = PoiOrientationResult()
        result.status = errorBody.code
        result.error = when (errorBody.code) {
            10 -> SearchResult.ERRORNO.NETWORK_TIME_OUT
            11 -> SearchResult.ERRORNO.NETWORK_ERROR
            10001 -> SearchResult.ERRORNO.SEARCH_OPTION_ERROR
            else -> SearchResult.ERRORNO.RESULT_NOT_FOUND
        }
        result.errorMessage = errorBody.toString()
        listener?.onGetPoiByOrientationResult(result)
        resultListener?.onGetPoiByOrientationResult(result)
    }

    protected fun notifyPoiError(
        errorBody: ErrorBody = notFoundError,
        listener: PoiSearch.PoiResponseListener?
    ) {
        val result = PoiResult()
        result.status = errorBody.code
        result.error = when (errorBody.code) {
            10 -> SearchResult.ERRORNO.NETWORK_TIME_OUT
            11 -> SearchResult.ERRORNO.NETWORK_ERROR
            // Only POI searches also treat 1000400 as an option error; the detail, category and
            // orientation notifiers send that code to RESULT_NOT_FOUND.
            10001, 1000400 -> SearchResult.ERRORNO.SEARCH_OPTION_ERROR
            else -> SearchResult.ERRORNO.RESULT_NOT_FOUND
        }
        result.errorMessage = errorBody.toString()
        listener?.onGetPoiResult(result)
        resultListener?.onGetPoiResult(result)
    }

    /**
     * Copies the requested page size and number from the option into the result rather than from
     * the reply. The total page count is derived from the server total and page size, and a null
     * data or total counts as 0.
     */
    protected fun searchPaged(
        fnTag: String,
        call: Call<MapServerResult<PoiInfoDataResult>>,
        paging: PagingSearchOption,
        listener: PoiSearch.PoiResponseListener?
    ) {
        requestAndDispatch(
            fnTag = fnTag,
            call = call,
            onError = { error -> dispatchPoiError(this, error, listener) },
            onResult = { data ->
                val result = PoiResult()
                val poiInfos = data?.pois
                result.setCurrentPageCapacity(paging.mPageCapacity)
                result.setCurrentPageNum(paging.mPageNum)
                result.setTotalPageNum(
                    PagingUtils.calcTotalPageNum(data?.total ?: 0, paging.mPageCapacity)
                )
                result.setTotalNum(data?.total ?: 0)
                result.setPoiInfo(poiInfos)
                listener?.onGetPoiResult(result)
                resultListener?.onGetPoiResult(result)
            }
        )
    }

    /**
     * Clearing resultListener first means any late callback no longer reaches the shared listener.
     * Per-call listeners are still held inside the queued lambdas.
     */
    override fun destroy() {
        resultListener = null
        cancelPending()
    }

    /**
     * Replaces any earlier listener, since only one shared listener is kept.
     */
    override fun setPoiSearchResultListener(listener: PoiSearch.PoiSearchResultListener) {
        this.resultListener = listener
    }
}
