/*
 * Retrofit endpoints for venue search and lookup on the v3 venues resource. Three searches share
 * one path and differ only in query parameters: by bounding box, around a center within a
 * distance, or by keyword alone. All of them page with offset and page. A null keyword leaves that
 * parameter out of the request.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.services.model.MapServerResult
import com.bramerel.map.mapxusmap.services.model.VenueDataResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VenueService {

    /**
     * The bounds must already be formatted as the bbox string; no conversion happens here.
     */
    @GET("api/v3/venues")
    fun searchVenuesInBounds(
        @Query("keywords") keyword: String?,
        @Query("bbox") boundsString: String,
        @Query("offset") offset: Int,
        @Query("page") page: Int
    ): Call<MapServerResult<VenueDataResult>>

    /**
     * The center is sent as a preformatted string, and distance as a Double.
     */
    @GET("api/v3/venues")
    fun searchVenuesNearby(
        @Query("keywords") keyword: String?,
        @Query("center") centerString: String,
        @Query("distance") distance: Double,
        @Query("offset") offset: Int,
        @Query("page") page: Int
    ): Call<MapServerResult<VenueDataResult>>

    @GET("api/v3/venues")
    fun searchVenues(
        @Query("keywords") keyword: String?,
        @Query("offset") offset: Int,
        @Query("page") page: Int
    ): Call<MapServerResult<VenueDataResult>>

    /**
     * venueId is placed in the path and URL-encoded by Retrofit.
     */
    @GET("api/v3/venues/{venueId}")
    fun getVenue(@Path("venueId") venueId: String): Call<MapServerResult<VenueDataResult>>
}
