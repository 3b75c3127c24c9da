/*
 * Declares the Retrofit calls to the buildings service, each returning an unexecuted Call of
 * MapServerResult<IndoorBuildingDataResult>. The three searches share one endpoint and differ only
 * in the query parameters they send: none, a bbox, or a center with a distance. The lookups by id
 * put the id in the path.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.services.model.IndoorBuildingDataResult
import com.bramerel.map.mapxusmap.services.model.MapServerResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Building retrofit request interface
 */
interface BuildingApi {
    /**
     * keywords may be null, and Retrofit leaves out a null query parameter, so the search runs
     * without it. offset and page are always sent.
     */
    @GET("api/v3/buildings")
    fun searchBuildings(
        @Query("keywords") keywords: String?,
        @Query("offset") offset: Int,
        @Query("page") page: Int
    ): Call<MapServerResult<IndoorBuildingDataResult>>

    @GET("api/v3/buildings")
    fun searchBuildingsInBbox(
        @Query("keywords") keywords: String?,
        @Query("bbox") bbox: String,
        @Query("offset") offset: Int,
        @Query("page") page: Int
    ): Call<MapServerResult<IndoorBuildingDataResult>>

    @GET("api/v3/buildings")
    fun searchBuildingsNearby(
        @Query("keywords") keywords: String?,
        @Query("center") center: String,
        @Query("distance") distance: Double,
        @Query("offset") offset: Int,
        @Query("page") page: Int
    ): Call<MapServerResult<IndoorBuildingDataResult>>

    @GET("api/v3/buildings/{buildingId}")
    fun getBuildingById(
        @Path("buildingId") buildingId: String
    ): Call<MapServerResult<IndoorBuildingDataResult>>

    @GET("api/v3/buildings/floors/{floorId}")
    fun getFloorById(
        @Path("floorId") floorId: String
    ): Call<MapServerResult<IndoorBuildingDataResult>>
}
