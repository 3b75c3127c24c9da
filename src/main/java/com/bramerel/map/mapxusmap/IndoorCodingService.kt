/*
 * Declares the indoor-coding GET endpoint, sending lat, lon and ordinalFloor as query parameters
 * and decoding a MapServerResult wrapper.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.services.model.indoorcoding.IndoorCodingResult
import com.bramerel.map.mapxusmap.services.model.MapServerResult
import retrofit2.http.GET
import retrofit2.http.Query

internal interface IndoorCodingService {

    @GET("api/v3/locate/indoor-coding")
    suspend fun indoorCoding(@Query("lat") latitude: Double, @Query("lon") longitude: Double, @Query("ordinalFloor") ordinalFloor: Int): MapServerResult<IndoorCodingResult>

}
