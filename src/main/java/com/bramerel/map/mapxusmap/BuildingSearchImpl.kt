/*
 * Runs building searches against a remote map server and turns each reply into listener callbacks.
 * Every public search converts its option into query values, builds a Retrofit call on the lazily
 * created BuildingApi and passes it to enqueueRequest. enqueueRequest unwraps the MapServerResult
 * envelope into a success or an error callback. Results go to the optional per-call response
 * listener and to the shared listener set by setBuildingSearchResultListener. The overloads
 * without a response listener, and the floor lookup, return false without a request while no
 * shared listener is set; destroy clears that listener and cancels pending calls through the base
 * class.
 */
package com.bramerel.map.mapxusmap

import android.content.Context
import com.google.gson.GsonBuilder
import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.bramerel.map.mapxusmap.api.services.BuildingSearch
import com.bramerel.map.mapxusmap.api.services.interfaces.IBuildingSearch
import com.bramerel.map.mapxusmap.api.services.model.BoundSearchOption
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption
import com.bramerel.map.mapxusmap.api.services.model.GlobalSearchOption
import com.bramerel.map.mapxusmap.api.services.model.NearbySearchOption
import com.bramerel.map.mapxusmap.api.services.model.PagingSearchOption
import com.bramerel.map.mapxusmap.api.services.model.SearchResult
import com.bramerel.map.mapxusmap.api.services.model.building.BuildingDetailResult
import com.bramerel.map.mapxusmap.api.services.model.building.BuildingResult
import com.bramerel.map.mapxusmap.api.services.model.building.IndoorBuildingInfo
import com.bramerel.map.mapxusmap.services.model.ErrorBody
import com.bramerel.map.mapxusmap.services.model.IndoorBuildingDataResult
import com.bramerel.map.mapxusmap.services.model.MapServerResult
import com.bramerel.map.mapxusmap.services.utils.FlattenTypeAdapterFactory
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class BuildingSearchImpl : BaseRequestManager(), IBuildingSearch {

    /**
     * Builds the Retrofit service on first use, so BramerelMapContext must already hold a context by
     * the first search.
     */
    private object RemoteServiceProvider : () -> BuildingApi {
        /**
         * Runs once per instance, through the lazy delegate below, so the base URL read here stays
         * fixed for the life of this instance.
         */
        override fun invoke(): BuildingApi {
            val builder = Retrofit.Builder().client(HttpClientFactory.createClient(true))
            val context: Context = BramerelMapContext.getContext()
            return builder.baseUrl(MapUrlProvider.getServerBaseUrl(context))
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().registerTypeAdapterFactory(FlattenTypeAdapterFactory()).setLenient().create()
                    )
                )
                .build()
                .create(BuildingApi::class.java)
        }
    }

    /**
     * Shared listener; while it is null the overloads without a response listener refuse to
     * search, and destroy sets it back to null.
     */
    private var buildingResultListener: BuildingSearch.BuildingSearchResultListener? = null
    /**
     * lazy with only an initializer uses synchronized mode, so concurrent first searches still
     * build a single service for this instance.
     */
    private val buildingRemoteService: BuildingApi by lazy(RemoteServiceProvider)

    override fun searchBuildingDetail(option: DetailSearchOption): Boolean {
        // With no response listener the shared listener is the only receiver, so without it no
        // request is sent and false is returned.
        if (buildingResultListener == null) {
            return false
        }
        return searchBuildingDetail(option, null)
    }

    override fun searchBuildingDetail(option: DetailSearchOption, responseListener: BuildingSearch.BuildingResponseListener?): Boolean {
        // A single id takes precedence; otherwise the ids list is joined, e.g. ids a and b give
        // "a,b".
        val id = option.id ?: option.ids.joinToString(",")
        // Errors go through notifyErrorResult rather than notifyError, so the shared listener gets
        // a BuildingDetailResult on this path for both success and error.
        enqueueRequest(
            requestName = "searchBuildingDetail",
            call = buildingRemoteService.getBuildingById(id),
            onError = { notifyErrorResult(it, responseListener) },
            onSuccess = { notifyBuildingList(it?.buildings, responseListener) }
        )
        // True only means the call was queued; the outcome arrives later through the listeners.
        return true
    }

    override fun searchInGlobal(option: GlobalSearchOption): Boolean {
        if (buildingResultListener == null) {
            return false
        }
        return searchInGlobal(option, null)
    }

    override fun searchInGlobal(option: GlobalSearchOption, responseListener: BuildingSearch.BuildingResponseListener?): Boolean {
        // A null or whitespace-only keyword is sent as null, so both count as no keyword; the
        // bound and nearby searches apply the same rule.
        enqueueRequest(
            requestName = "searchInGlobal",
            call = buildingRemoteService.searchBuildings(
                if (option.mKeyword.isNullOrBlank()) null else option.mKeyword,
                option.mPageCapacity,
                option.mPageNum
            ),
            onError = { notifyError(it, responseListener) },
            onSuccess = { notifyPagingResult(it, option, responseListener) }
        )
        return true
    }

    override fun searchInBound(option: BoundSearchOption): Boolean {
        if (buildingResultListener == null) {
            return false
        }
        return searchInBound(option, null)
    }

    override fun searchInBound(option: BoundSearchOption, responseListener: BuildingSearch.BuildingResponseListener?): Boolean {
        val bbox = option.mBound.toBboxString()
        enqueueRequest(
            requestName = "searchInBound",
            call = buildingRemoteService.searchBuildingsInBbox(
                if (option.mKeyword.isNullOrBlank()) null else option.mKeyword,
                bbox,
                option.mPageCapacity,
                option.mPageNum
            ),
            onError = { notifyError(it, responseListener) },
            onSuccess = { notifyPagingResult(it, option, responseListener) }
        )
        return true
    }

    override fun searchNearby(option: NearbySearchOption): Boolean {
        if (buildingResultListener == null) {
            return false
        }
        return searchNearby(option, null)
    }

    override fun searchNearby(
        option: NearbySearchOption,
        responseListener: BuildingSearch.BuildingResponseListener?
    ): Boolean {
        // Longitude comes first, e.g. longitude 114.1 and latitude 22.3 give "114.1,22.3".
        val location = "${option.mLocation.longitude},${option.mLocation.latitude}"
        // An explicit mDistance wins; only when it is null is the radius converted to a Double and
        // used.
        val distance = option.mDistance ?: option.mRadius.toDouble()

        enqueueRequest(
            requestName = "searchNearby",
            call = buildingRemoteService.searchBuildingsNearby(
                if (option.mKeyword.isNullOrBlank()) null else option.mKeyword,
                location,
                distance,
                option.mPageCapacity,
                option.mPageNum
            ),
            onError = { notifyError(it, responseListener) },
            onSuccess = { notifyPagingResult(it, option, responseListener) }
        )
        return true
    }

    /**
     * Reports only to the shared listener, through the same paths as the detail search, using the
     * buildings list of the floor response.
     */
    fun searchBuildingByFloorId(floorId: String): Boolean {
        if (buildingResultListener == null) {
            return false
        }
        enqueueRequest(
            requestName = "searchBuildingByFloorId",
            call = buildingRemoteService.getFloorById(floorId),
            onError = { errCode -> notifyErrorResult(errCode, null) },
            onSuccess = { body -> notifyBuildingList(body?.buildings, null) }
        )
        return true
    }

    private fun <T> enqueueRequest(
        requestName: String,
        call: Call<MapServerResult<T>>,
        onError: (ErrorBody) -> Unit,
        onSuccess: (T?) -> Unit
    ) {
        // HTTP and transport failures both end in onError: a non-2xx status through the parsed
        // error body, a thrown exception through toErrorBody.
        enqueue(call,
            onResponse = { _, response ->
                if (response.isSuccessful) {
                    val body = response.body()
                    // A null body makes this comparison true, so a missing body and any nonzero
                    // server code both report notFoundError, and the server's own code is not
                    // passed on.
                    if (body?.code != 0) {
                        onError(notFoundError)
                    } else {
                        // Code 0 with a null result also reports notFoundError, so onSuccess only
                        // ever receives a non-null value.
                        body.result?.let(onSuccess) ?: onError(notFoundError)
                    }
                } else {
                    val parsed = ErrorBodyParser.parseErrorBody(response.errorBody())
                    onError(parsed)
                }
            }, onFailure = { _, throwable ->
                onError(throwable.toErrorBody())
            })
    }

    /**
     * The response listener gets a BuildingResult with paging fields at 0 and totalNum set to the
     * list size. The shared listener gets a BuildingDetailResult whose single info is the first
     * building. For example, three buildings give totalNum 3 and the first of them as detail.
     */
    private fun notifyBuildingList(
        list: List<IndoorBuildingInfo>?,
        responseListener: BuildingSearch.BuildingResponseListener?
    ) {
        responseListener?.let {
            val result = BuildingResult().apply {
                status = 0
                setCurrentPageCapacity(0)
                setCurrentPageNum(0)
                setTotalPageNum(0)
                setTotalNum(list?.size ?: 0)
                setIndoorBuildingList(list)
            }
            responseListener.onGetBuildingResult(result)
        }

        buildingResultListener?.let {
            val result = BuildingDetailResult().apply {
                status = 0
                setIndoorBuildingInfo(list?.firstOrNull())
                setIndoorBuildingList(list)
            }
            it.onGetBuildingDetailResult(result)
        }

    }

    /**
     * A null result gives totals of 0 and a null list. Total pages come from PagingUtils using the
     * requested page capacity, and the same BuildingResult instance is passed to both listeners.
     */
    private fun notifyPagingResult(
        result: IndoorBuildingDataResult?,
        option: PagingSearchOption,
        responseListener: BuildingSearch.BuildingResponseListener?
    ) {
        val error = BuildingResult().apply {
            status = 0
            setCurrentPageCapacity(option.mPageCapacity)
            setCurrentPageNum(option.mPageNum)
            setTotalPageNum(PagingUtils.getTotalPageNum(result?.total ?: 0, option.mPageCapacity))
            setTotalNum(result?.total ?: 0)
            setIndoorBuildingList(result?.buildings)
        }
        responseListener?.onGetBuildingResult(error)
        buildingResultListener?.onGetBuildingResult(error)
    }

    /**
     * Maps the error code onto ERRORNO: 10 is a timeout, 11 a network error and 10001 an option
     * error. Any other code, including server codes, is reported as not found. status keeps the
     * raw code, e.g. code 11 gives status 11 and NETWORK_ERROR.
     */
    private fun notifyError(errCode: ErrorBody = notFoundError, responseListener: BuildingSearch.BuildingResponseListener?) {
        val error = BuildingResult().apply {
            status = errCode.code
            this.error = when (errCode.code) {
                10 -> SearchResult.ERRORNO.NETWORK_TIME_OUT
                11 -> SearchResult.ERRORNO.NETWORK_ERROR
                10001 -> SearchResult.ERRORNO.SEARCH_OPTION_ERROR
                else -> SearchResult.ERRORNO.RESULT_NOT_FOUND
            }
            errorMessage = errCode.toString()
        }
        responseListener?.onGetBuildingResult(error)
        buildingResultListener?.onGetBuildingResult(error)
    }

    /**
     * Uses the same code mapping as notifyError but sends the shared listener a
     * BuildingDetailResult through onGetBuildingDetailResult. The mapping appears three times in
     * this class, so a new code must be added to each copy.
     */
    private fun notifyErrorResult(errCode: ErrorBody = notFoundError, responseListener: BuildingSearch.BuildingResponseListener?) {

        responseListener?.let {
            val error = BuildingResult().apply {
                status = errCode.code
                this.error = when (errCode.code) {
                    10 -> SearchResult.ERRORNO.NETWORK_TIME_OUT
                    11 -> SearchResult.ERRORNO.NETWORK_ERROR
                    10001 -> SearchResult.ERRORNO.SEARCH_OPTION_ERROR
                    else -> SearchResult.ERRORNO.RESULT_NOT_FOUND
                }
                errorMessage = errCode.toString()
            }
            it.onGetBuildingResult(error)
        }

        buildingResultListener?.let {
            val error = BuildingDetailResult().apply {
                status = errCode.code
                this.error = when (errCode.code) {
                    10 -> SearchResult.ERRORNO.NETWORK_TIME_OUT
                    11 -> SearchResult.ERRORNO.NETWORK_ERROR
                    10001 -> SearchResult.ERRORNO.SEARCH_OPTION_ERROR
                    else -> SearchResult.ERRORNO.RESULT_NOT_FOUND
                }
                errorMessage = errCode.toString()
            }
            it.onGetBuildingDetailResult(error)
        }
    }

    /**
     * After this, the overloads without a response listener and searchBuildingByFloorId return
     * false until a new shared listener is set.
     */
    override fun destroy() {
        buildingResultListener = null
        cancelPending()
    }

    /**
     * Only one shared listener is kept; setting another replaces the previous one.
     */
    override fun setBuildingSearchResultListener(listener: BuildingSearch.BuildingSearchResultListener) {
        buildingResultListener = listener
    }

    companion object {
        const val TAG = "BuildingSearchImpl"
    }
}
