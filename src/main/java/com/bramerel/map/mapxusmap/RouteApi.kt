/*
 * Declares Retrofit endpoints that ask the server for a route between two points, each returning a
 * Call whose body is a MapServerResult wrapping a RouteResponseDto. Both methods take the same
 * parameters and differ only in path version; building and floor IDs are nullable, and Retrofit
 * leaves a null query value out of the URL.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.services.model.planning.RouteResponseDto
import com.bramerel.map.mapxusmap.services.model.MapServerResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RouteApi {
    /**
     * The relative path is resolved against the base URL of the Retrofit instance that builds this
     * interface.
     */
    @GET("api/v1/route")
    fun requestRouteV1(
        @Query("fromLat") fromLatitude: Double,
        @Query("fromLon") fromLongitude: Double,
        @Query("fromBuilding") fromBuildingId: String?,
        @Query("fromFloor") fromFloorId: String?,
        @Query("toLat") toLatitude: Double,
        @Query("toLon") toLongitude: Double,
        @Query("toBuilding") toBuildingId: String?,
        @Query("toFloor") toFloorId: String?,
        @Query("locale") locale: String,
        @Query("toDoor") toDoor: Boolean,
        @Query("vehicle") vehicle: String
    ): Call<MapServerResult<RouteResponseDto>>

    /**
     * Query names match version one, so callers can switch versions with the same arguments.
     */
    @GET("api/v2/route")
    fun requestRouteV2(
        @Query("fromLat") fromLatitude: Double,
        @Query("fromLon") fromLongitude: Double,
        @Query("fromBuilding") fromBuildingId: String?,
        @Query("fromFloor") fromFloorId: String?,
        @Query("toLat") toLatitude: Double,
        @Query("toLon") toLongitude: Double,
        @Query("toBuilding") toBuildingId: String?,
        @Query("toFloor") toFloorId: String?,
        @Query("locale") locale: String,
        @Query("toDoor") toDoor: Boolean,
        @Query("vehicle") vehicle: String
    ): Call<MapServerResult<RouteResponseDto>>
}
