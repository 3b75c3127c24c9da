/*
 * Sends venue searches (bounds, global, nearby, detail) to the map server through Retrofit and
 * reports each outcome to a listener. Each public search builds query values from its option
 * object, creates a Call and hands it to sendVenueRequest, which enqueues it through
 * BaseRequestManager. On success, a non-empty venue list becomes a VenueResult with venue fields
 * copied onto each building; every other outcome goes through dispatchError. A per-call listener
 * wins over the stored one, the listener-less overloads return false unless a stored listener is
 * set, and destroy clears that listener and cancels pending calls.
 */
package com.bramerel.map.mapxusmap

import com.google.gson.GsonBuilder
import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.bramerel.map.mapxusmap.api.services.VenueSearch
import com.bramerel.map.mapxusmap.api.services.interfaces.IVenueSearch
import com.bramerel.map.mapxusmap.api.services.model.BoundSearchOption
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption
import com.bramerel.map.mapxusmap.api.services.model.GlobalSearchOption
import com.bramerel.map.mapxusmap.api.services.model.NearbySearchOption
import com.bramerel.map.mapxusmap.api.services.model.PagingSearchOption
import com.bramerel.map.mapxusmap.api.services.model.SearchResult
import com.bramerel.map.mapxusmap.api.services.model.venue.VenueResult
import com.bramerel.map.mapxusmap.services.model.ErrorBody
import com.bramerel.map.mapxusmap.services.model.MapServerResult
import com.bramerel.map.mapxusmap.services.model.VenueDataResult
import com.bramerel.map.mapxusmap.services.utils.FlattenTypeAdapterFactory
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class VenueSearchImpl : BaseRequestManager(), IVenueSearch {

    /**
     * Fallback listener for searches given no listener of their own; set by
     * setVenueSearchResultListener and cleared by destroy.
     */
    private var venueSearchListener: VenueSearch.VenueSearchResultListener? = null

    /**
     * Built on first search, so BramerelMapContext must hold a context by then. Gson is lenient and
     * uses FlattenTypeAdapterFactory when reading responses.
     */
    private val venueRemoteService: VenueService by lazy {
        Retrofit.Builder()
            .client(HttpClientFactory.create(true))
            .baseUrl(MapUrlProvider.getServerBaseUrl(BramerelMapContext.getContext()))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapterFactory(FlattenTypeAdapterFactory())
                        .setLenient()
                        .create()
                )
            )
            .build().create(VenueService::class.java)
    }


    /**
     * The true return only means the request was enqueued; results or errors arrive later through
     * the listener.
     */
    override fun searchInBound(option: BoundSearchOption, listener: VenueSearch.VenueSearchResultListener?): Boolean {
        val boundsApiString = BoundsFormatter.format(option.mBound)
        // A blank or null keyword is sent as null, never as an empty string.
        val keyword = option.mKeyword?.takeIf { it.isNotBlank() }
        val call = venueRemoteService.searchVenuesInBounds(
            keyword, boundsApiString, option.mPageCapacity, option.mPageNum
        )
        sendVenueRequest(option, "searchInBound", call, listener)
        return true
    }

    override fun searchInGlobal(option: GlobalSearchOption, listener: VenueSearch.VenueSearchResultListener?): Boolean {
        val keyword = option.mKeyword?.takeIf { it.isNotBlank() }
        val call = venueRemoteService.searchVenues(keyword, option.mPageCapacity, option.mPageNum)
        sendVenueRequest(option, "searchInGlobal", call, listener)
        return true
    }

    override fun searchNearby(option: NearbySearchOption, listener: VenueSearch.VenueSearchResultListener?): Boolean {
        // Longitude comes first, so longitude 114.1 and latitude 22.3 give "114.1,22.3".
        val location = "${option.mLocation.longitude},${option.mLocation.latitude}"
        // mDistance wins when set; otherwise mRadius is used, so a radius of 500 gives 500.0.
        val distance = option.mDistance ?: option.mRadius.toDouble()
        val keyword = option.mKeyword?.takeIf { it.isNotBlank() }
        val call = venueRemoteService.searchVenuesNearby(
            keyword,
            location,
            distance,
            option.mPageCapacity,
            option.mPageNum
        )
        sendVenueRequest(option, "searchNearby", call, listener)
        return true
    }

    override fun searchVenueDetail(option: DetailSearchOption, listener: VenueSearch.VenueSearchResultListener?): Boolean {
        // A single id takes precedence; otherwise the list is comma-joined, so ["a","b"] gives
        // "a,b". The option is passed as null, so detail results carry no paging fields.
        val ids = option.id ?: option.ids.joinToString(",")
        val call = venueRemoteService.getVenue(ids)
        sendVenueRequest(null, "searchVenueDetail", call, listener)
        return true
    }

    /**
     * Without a stored listener the result would have nowhere to go, so this returns false;
     * otherwise it delegates with a null listener so the stored one receives the result.
     */
    override fun searchVenueDetail(option: DetailSearchOption): Boolean {
        if (venueSearchListener == null) {
            return false
        }
        return searchVenueDetail(option, null)
    }

    /**
     * Shared callback path for all searches; option supplies paging fields, and label is not read
     * inside this method.
     */
    private fun sendVenueRequest(
        option: PagingSearchOption?,
        label: String,
        call: Call<MapServerResult<VenueDataResult>>,
        listener: VenueSearch.VenueSearchResultListener? = null
    ) {
        enqueue(
            call,
            { _: Call<MapServerResult<VenueDataResult>>, response: Response<MapServerResult<VenueDataResult>> ->
                if (response.isSuccessful) {
                    val body = response.body()
                    String.format(" require venue return:%s", body)
                    // Stays false for a null body, a non-zero code, a null result or a null or
                    // empty venue list, and each of those then reports the default error below.
                    var isNotEmpty = false
                    // A null body or a code of 0 counts as a successful reply.
                    if (body == null || body.code == 0) {
                        body?.result?.let { result ->
                            if (result.venues?.isNotEmpty() == true) {
                                isNotEmpty = true
                                val resultObj = VenueResult()
                                resultObj.status = 0
                                resultObj.venueInfoList = result.venues
                                // Paging fields are filled only for paged searches; detail
                                // searches leave them at VenueResult's defaults.
                                option?.let { opt ->
                                    resultObj.currentPageCapacity = opt.mPageCapacity
                                    resultObj.currentPageNum = opt.mPageNum
                                    resultObj.totalPageNum = PagingUtils.totalPages(
                                        result.total,
                                        opt.mPageCapacity
                                    )
                                }
                                resultObj.totalNum = result.total
                                // Each building gets its venue's id, type, country, region,
                                // addresses and names in every language, so it can be read without
                                // its parent venue.
                                for (venueInfo in resultObj.venueInfoList) {
                                    for (building in venueInfo.buildings) {
                                        building.addressDefault = venueInfo.address
                                        building.addressCn = venueInfo.addressCn
                                        building.addressZh = venueInfo.addressZh
                                        building.addressEn = venueInfo.addressEn
                                        building.addressJa = venueInfo.addressJa
                                        building.addressKo = venueInfo.addressKo
                                        building.type = venueInfo.type
                                        building.venueId = venueInfo.id
                                        building.country = venueInfo.country
                                        building.region = venueInfo.region
                                        building.venueNameDefault = venueInfo.venueName
                                        building.venueNameCn = venueInfo.venueNameCn
                                        building.venueNameZh = venueInfo.venueNameZh
                                        building.venueNameEn = venueInfo.venueNameEn
                                        building.venueNameJa = venueInfo.venueNameJa
                                        building.venueNameKo = venueInfo.venueNameKo
                                    }
                                }
                                (listener ?: venueSearchListener)?.onGetVenueResult(resultObj)
                            }
                        }
                    }
                    // No error body is passed here, so the listener receives notFoundError.
                    if(isNotEmpty.not()){
                        dispatchError(listener = listener)
                    }
                } else {
                    // For a non-2xx reply, the server's code and message are parsed so
                    // dispatchError can map the code.
                    val errorBody = ErrorBodyParser.parseErrorBody(response.errorBody())
                    errorBody.toString()
                    dispatchError(errorBody, listener)
                }
            }) { _: Call<MapServerResult<VenueDataResult>>, t: Throwable ->
            t.toString()
            // A transport failure is converted by toErrorBody before mapping.
            dispatchError(t.toErrorBody(), listener)
        }

}
    /**
     * Builds a failed VenueResult whose status is the raw code and whose message is the
     * ErrorBody's string form. Code 10 maps to NETWORK_TIME_OUT, 11 to NETWORK_ERROR and 10001 to
     * SEARCH_OPTION_ERROR; any other code, such as -1 from a missing error body, maps to
     * RESULT_NOT_FOUND.
     */
    private fun dispatchError(
        errorBody: ErrorBody = notFoundError,
        listener: VenueSearch.VenueSearchResultListener? = null
    ) {
        val venueResult = VenueResult()
        venueResult.status = errorBody.code
        venueResult.error = when (errorBody.code) {
            10 -> SearchResult.ERRORNO.NETWORK_TIME_OUT
            11 -> SearchResult.ERRORNO.NETWORK_ERROR
            10001 -> SearchResult.ERRORNO.SEARCH_OPTION_ERROR
            else -> SearchResult.ERRORNO.RESULT_NOT_FOUND
        }
        venueResult.errorMessage = errorBody.toString()
        (listener ?: venueSearchListener)?.onGetVenueResult(venueResult)
    }
    /**
     * Same guard as the other listener-less overloads: false when no stored listener exists.
     */
    override fun searchInGlobal(option: GlobalSearchOption): Boolean {
        if (venueSearchListener == null) {
            return false
        }
        return searchInGlobal(option, null)
    }

    /**
     * Returns false when no stored listener exists; otherwise it delegates with a null listener.
     */
    override fun searchInBound(option: BoundSearchOption): Boolean {
        if (venueSearchListener == null) {
            return false
        }
        return searchInBound(option, null)
    }

    /**
     * Returns false when no stored listener exists; otherwise it delegates with a null listener.
     */
    override fun searchNearby(option: NearbySearchOption): Boolean {
        if (venueSearchListener == null) {
            return false
        }
        return searchNearby(option, null)
    }

    /**
     * After this, listener-less searches return false until a new listener is set, and queued
     * calls are cancelled through BaseRequestManager.
     */
    override fun destroy() {
        venueSearchListener = null
        cancelPending()
    }

    /**
     * Passing null makes the listener-less overloads return false.
     */
    override fun setVenueSearchResultListener(listener: VenueSearch.VenueSearchResultListener?) {
        venueSearchListener = listener
    }

    companion object {
        const val TAG = "VenueSearchImpl"
    }

}
