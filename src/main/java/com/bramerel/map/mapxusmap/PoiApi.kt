/*
 * Declares Retrofit endpoints for point-of-interest queries against a map server: searches by
 * bounding box, around a center point, by venue, building or floor scope, and by device
 * orientation, plus detail and category lookups. Every method returns a Retrofit Call wrapping a
 * MapServerResult, so nothing is sent until the caller executes or enqueues it. Four of the
 * searches share the api/v3/pois path and differ only in which query parameters they send. The
 * deprecated variants address floors with a floor key sent as floor instead of a floorId.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.services.model.poi.PoiCategoryInfo
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiInfo
import com.bramerel.map.mapxusmap.services.model.MapServerResult
import com.bramerel.map.mapxusmap.services.model.PoiInfoDataResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves a nullable String or Int? parameter out of the query string when it is null, so
 * callers pass null to skip a filter, while non-null parameters such as bbox, center and sort are
 * always sent.
 */
internal interface PoiApi {

    /**
     * 搜索范围内的poi
     */
    @GET("api/v3/pois")
    fun searchPoisInBbox(
        @Query("category") category: String?,
        @Query("keywords") keyword: String?,
        @Query("venueId") venueId: String?,
        @Query("buildingId") buildingId: String?,
        @Query("floorId") floorId: String?,
        @Query("bbox") boundaries: String,
        @Query("offset") pageCapacity: Int,
        @Query("page") pageNumber: Int

    ): Call<MapServerResult<PoiInfoDataResult>>


    /**
     * 搜索范围内的poi
     */
    @GET("api/v3/pois")
    fun searchPoisNearby(
        @Query("category") category: String?,
        @Query("keywords") keyword: String?,
        @Query("center") coordinate: String,
        @Query("venueId") venueId: String?,
        @Query("buildingId") buildingId: String?,
        @Query("floorId") floorId: String?,
        @Query("sort") sort: String,
        @Query("distance") meterDistance: Int,
        @Query("offset") pageCapacity: Int,
        @Query("page") pageNumber: Int
    ): Call<MapServerResult<PoiInfoDataResult>>

    /**
     * The offset query holds the page size and page holds the page number; unlike the bbox and
     * nearby searches, no bbox or center is sent.
     */
    @GET("api/v3/pois")
    fun searchPois(
        @Query("category") category: String?,
        @Query("venueId") venueId: String?,
        @Query("keywords") keyword: String?,
        @Query("buildingId") buildingId: String?,
        @Query("floorId") floorId: String?,
        @Query("offset") pageCapacity: Int,
        @Query("page") pageNumber: Int
    ): Call<MapServerResult<PoiInfoDataResult>>

    @Deprecated("")
    @GET("api/v3/pois")
    fun searchPoisLegacy(
        @Query("category") category: String?,
        @Query("keywords") keyword: String?,
        @Query("buildingId") buildingId: String?,
        @Query("floor") floor: String?,
        @Query("offset") pageCapacity: Int,
        @Query("page") pageNumber: Int

    ): Call<MapServerResult<PoiInfoDataResult>>

    /**
     * 根据poi id查询poi详情
     */
    @GET("api/v3/pois/{ids}")
    fun getPoiDetail(@Path("ids") poiId: String): Call<MapServerResult<PoiInfoDataResult>>

    /**
     * 查询poi类别
     */
    @Deprecated("")
    @GET("api/v1/categories/pois")
    fun getPoiCategoriesLegacy(
        @Query("buildingId") buildingId: String?,
        @Query("floor") floor: String?
    ): Call<MapServerResult<List<PoiCategoryInfo>>>

    /**
     * Filters by venueId and floorId, where the v1 variant takes buildingId and a floor key.
     */
    @GET("api/v2/categories/pois")
    fun getPoiCategories(
        @Query("venueId") venueId: String?,
        @Query("buildingId") buildingId: String?,
        @Query("floorId") floorId: String?
    ): Call<MapServerResult<List<PoiCategoryInfo>>>

    /**
     * 根据当前位置朝向，查询朝向附近poi
     */
    @Deprecated("")
    @GET("api/v3/pois/orientation")
    fun searchPoisByOrientationLegacy(
        @Query("angle") metersDegree: Int,
        @Query("buildingId") buildingId: String?,
        @Query("floor") floorKey: String?,
        @Query("center") orientation: String,
        @Query("distance") meterDistance: Int,
        @Query("distanceSearchType") searchType: String
    ): Call<MapServerResult<List<PoiInfo>>>

    /**
     * The ordinal filter is nullable and is left out when null, and the result is a bare list of
     * PoiInfo rather than a paged PoiInfoDataResult.
     */
    @GET("api/v3/pois/orientation")
    fun searchPoisByOrientation(
        @Query("angle") metersDegree: Int,
        @Query("buildingId") buildingId: String?,
        @Query("floorId") floorId: String?,
        @Query("ordinal") ordinal: Int?,
        @Query("center") orientation: String,
        @Query("distance") meterDistance: Int,
        @Query("distanceSearchType") searchType: String
    ): Call<MapServerResult<List<PoiInfo>>>


}
