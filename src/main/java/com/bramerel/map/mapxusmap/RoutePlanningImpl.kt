/*
 * Plans a route between two points by checking the request, optionally looking up the start
 * point's building and floor, then calling one of two remote route endpoints and turning the reply
 * into a RoutePlanningResult. Every route overload funnels into route(request, listener). That
 * method rejects bad requests synchronously, otherwise launches the lookup and network call on a
 * single-thread coroutine scope and returns at once. Outcomes go both to the per-call listener and
 * to the shared listener from setRoutePlanningListener. Before delivery, each returned path is
 * given a list of IndoorLatLng points built from the request's endpoints and the instruction
 * coordinates.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.bramerel.map.mapxusmap.api.services.RoutePlanning
import com.bramerel.map.mapxusmap.api.services.interfaces.IRoutePlanning
import com.bramerel.map.mapxusmap.api.services.model.IndoorLatLng
import com.bramerel.map.mapxusmap.api.services.model.SearchResult
import com.bramerel.map.mapxusmap.api.services.model.indoorcoding.IndoorCodingResult
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningPoint
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningRequest
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningResult
import com.bramerel.map.mapxusmap.api.services.model.planning.RouteResponseDto
import com.bramerel.map.mapxusmap.positioning.IndoorCodingCache
import java.util.LinkedList
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class RoutePlanningImpl : BaseRequestManager(), IRoutePlanning {

    /**
     * Built on first access to remoteService, so the base URL is read from the map context at that
     * moment rather than when this object is constructed.
     */
    private val remoteServiceLazy = lazy {
        val okHttpClientTest: OkHttpClient = HttpClientFactory.createClient(
            true
        )

        val retrofitTest = Retrofit.Builder().client(okHttpClientTest)
            .baseUrl(MapUrlProvider.getServerBaseUrl(BramerelMapContext.getContext()))
            .addConverterFactory(
                GsonConverterFactory.create()
            ).build()
        retrofitTest.create(RouteApi::class.java)
    }


    private val remoteService
        get() = remoteServiceLazy.value


    private val indoorCodingService = IndoorCodingProvider()


    /**
     * All launched route jobs run on this one executor thread, which is released only when destroy
     * closes the dispatcher.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val scope = CoroutineScope(dispatcher)

    companion object {
        const val TAG = "RoutePlanningImpl"
    }

    /**
     * Receives every outcome, success or not-found, in addition to whatever listener was passed to
     * an individual route call.
     */
    private var resultListener: RoutePlanning.RoutePlanningResultListener? = null

    override fun route(
        fromPoint: RoutePlanningPoint,
        toPoint: RoutePlanningPoint
    ): Boolean {
        // Each convenience overload only fills in a RoutePlanningRequest and delegates, so
        // validation and endpoint choice live in one place.
        return this.route(RoutePlanningRequest(fromPoint, toPoint))
    }

    override fun route(
        fromPoint: RoutePlanningPoint,
        toPoint: RoutePlanningPoint,
        routePlanningLocale: String
    ): Boolean {
        return this.route(RoutePlanningRequest(fromPoint, toPoint).apply {
            this.locale = routePlanningLocale
        })
    }

    override fun route(
        fromPoint: RoutePlanningPoint,
        toPoint: RoutePlanningPoint,
        toDoor: Boolean
    ): Boolean {
        return this.route(RoutePlanningRequest(fromPoint, toPoint).apply {
            this.toDoor = toDoor
        })
    }

    override fun route(
        fromPoint: RoutePlanningPoint,
        toPoint: RoutePlanningPoint,
        routePlanningLocale: String,
        toDoor: Boolean
    ): Boolean {
        return this.route(RoutePlanningRequest(fromPoint, toPoint).apply {
            this.toDoor = toDoor
            this.locale = routePlanningLocale
        })
    }

    override fun route(request: RoutePlanningRequest): Boolean {
        return route(request, null)
    }

    override fun route(
        request: RoutePlanningRequest,
        listener: RoutePlanning.RoutePlanningResultListener?
    ): Boolean {
        // Invalid requests return false synchronously and no listener is called.
        if (!request.validate()) return false
        // 接口不允许mix式
        val mix1 =
            request.fromFloorId != null && request.toFloor != null && request.fromFloor == null && request.toFloorId == null
        val mix2 =
            request.fromFloor != null && request.toFloorId != null && request.fromFloorId == null && request.toFloor == null
        if (mix1 || mix2) {
            return false
        }
        // The returned true only means the job was launched; the route outcome arrives later
        // through the listeners.
        scope.launch {

            // 调用室内编码接口
            var indoorCodingResult: IndoorCodingResult? =
                if (request.fromFloorId.isNullOrBlank() && request.fromFloor.isNullOrBlank()) {
                    // Runs only when both start-floor fields are null or blank, using the last
                    // cached indoor ordinal; a non-null result overrides the request's start
                    // building and floor below.
                    queryIndoorCoding(request.fromLat.toDouble(), request.fromLon.toDouble())
                } else null

            // V2 (floor ids) is used when either floor id is present or no floor is given at all;
            // V1 (floor values) only when a floor is given without any floor id. For example
            // fromFloor "L2" with no ids goes to V1, while a request with no floor fields goes to
            // V2.
            val call = if (request.fromFloorId != null || request.toFloorId != null || (request.fromFloor == null && request.toFloor == null)) {
                remoteService.requestRouteV2(
                    request.fromLat.toDouble(),
                    request.fromLon.toDouble(),
                    indoorCodingResult?.building?.buildingId ?: request.fromBuildingId,
                    indoorCodingResult?.floor?.id ?: request.fromFloorId,
                    request.toLat.toDouble(),
                    request.toLon.toDouble(),
                    request.toBuildingId,
                    request.toFloorId,
                    request.locale,
                    request.toDoor,
                    request.vehicle
                )
            } else {
                // On this branch the looked-up floor contributes its code, whereas the V2 branch
                // takes its id.
                remoteService.requestRouteV1(
                    request.fromLat.toDouble(),
                    request.fromLon.toDouble(),
                    indoorCodingResult?.building?.buildingId ?: request.fromBuilding,
                    indoorCodingResult?.floor?.code ?: request.fromFloor,
                    request.toLat.toDouble(),
                    request.toLon.toDouble(),
                    request.toBuilding,
                    request.toFloor,
                    request.locale,
                    request.toDoor,
                    request.vehicle
                )
            }
            // The first callback handles any HTTP response, the second a failed call; both failure
            // paths end in notifyNotFound.
            enqueue(call, { _, response ->
                if (response.isSuccessful) {
                    val convertBody = response.body()

                    // A body carrying a non-zero code is treated as not found even though the HTTP
                    // exchange succeeded.
                    if (convertBody != null && convertBody.code != 0) {
                        notifyNotFound(listener)
                        return@enqueue
                    }

                    val routeResponseDto = convertBody?.result

                    // The DTO is mutated in place so the listeners receive paths that already
                    // carry their indoor points.
                    attachIndoorPoints(routeResponseDto, request)

                    val routePlanningResult = RoutePlanningResult().apply {
                        status = 0
                        this.routeResponseDto = routeResponseDto
                    }

                    // The per-call listener is notified before the shared one, and both receive
                    // the same result object.
                    listener?.onGetRoutePlanningResult(routePlanningResult)
                    dispatchResult(routePlanningResult)
                } else {
                    notifyNotFound(listener)
                }
            },
                { _, _ ->
                    notifyNotFound(listener)
                })
        }
        return true
    }

    // 经纬度转楼层id
    private suspend fun queryIndoorCoding(
        lat: Double,
        lon: Double
    ): IndoorCodingResult? {
        return indoorCodingService.indoorCoding(lat, lon, IndoorCodingCache.lastIndoorOrdinal)
    }

    /**
     * Builds a status 1 result with RESULT_NOT_FOUND and sends it to both the per-call and shared
     * listeners.
     */
    private fun notifyNotFound(listener: RoutePlanning.RoutePlanningResultListener?) {
        val result = RoutePlanningResult().apply {
            status = 1
            error = SearchResult.ERRORNO.RESULT_NOT_FOUND
        }
        listener?.onGetRoutePlanningResult(result)
        resultListener?.onGetRoutePlanningResult(result)
    }

    private fun dispatchResult(result: RoutePlanningResult) {
        resultListener?.onGetRoutePlanningResult(result)
    }

    /**
     * For each path, builds the list start point, then the first coordinate of each instruction
     * when there are at least two, then the destination. With three instructions this gives five
     * points; with one instruction, only start and destination, and that instruction gets no
     * indoorPoints.
     */
    private fun attachIndoorPoints(
        routeResponseDto: RouteResponseDto?,
        request: RoutePlanningRequest
    ) {
        routeResponseDto?.paths?.forEach { pathDto: PathDto ->

            val coordinates = pathDto.points.coordinates

            val indoorLatLngList = LinkedList<IndoorLatLng>()

            indoorLatLngList.add(
                IndoorLatLng(
                    request.fromFloorId,
                    request.fromBuildingId,
                    request.fromLat,
                    request.fromLon
                )
            )

            if (pathDto.instructions.size > 1) {
                pathDto.instructions.forEach { instructionDto: InstructionDto ->

                    val indoorPoints = instructionDto.interval.map {
                        // Interval entries are indexes into the path's coordinate array; each
                        // coordinate pair is read with index 1 as latitude and index 0 as
                        // longitude.
                        val coordinate = coordinates[it]
                        return@map IndoorLatLng(
                            instructionDto.floorId,
                            instructionDto.buildingId,
                            coordinate[1],
                            coordinate[0]
                        )
                    }

                    instructionDto.indoorPoints = indoorPoints

                    // The instruction's first interval index marks where it starts, so every
                    // interval must hold at least one index.
                    val indoorLatLng =
                        coordinates[instructionDto.interval[0]].let {
                            IndoorLatLng(
                                instructionDto.floorId,
                                instructionDto.buildingId,
                                it[1],
                                it[0]
                            )
                        }

                    indoorLatLngList.add(indoorLatLng)
                }
            }

            indoorLatLngList.add(
                IndoorLatLng(
                    request.toFloorId,
                    request.toBuildingId,
                    request.toLat,
                    request.toLon
                )
            )

            pathDto.indoorPoints = indoorLatLngList

        }
    }

    /**
     * The shared listener is cleared first, so anything reported after this point skips it. The
     * scope is cancelled before the dispatcher closes, so no job is left on the closed executor.
     */
    override fun destroy() {
        resultListener = null
        scope.cancel()
        cancelPending()
        dispatcher.close()
        indoorCodingService.destroy()
    }

    /**
     * Only one shared listener is held; setting a new one replaces the previous one.
     */
    override fun setRoutePlanningListener(routePlanningListener: RoutePlanning.RoutePlanningResultListener) {
        this.resultListener = routePlanningListener
    }
}
