/*
 * Looks up indoor coding for a coordinate and ordinal floor through a Retrofit service built on
 * first use. Any failure other than coroutine cancellation, and any nonzero result code, yields
 * null instead of an exception. destroy calls cancelPending from the base class.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.bramerel.map.mapxusmap.api.services.interfaces.IIndoorCoding
import com.bramerel.map.mapxusmap.api.services.model.indoorcoding.IndoorCodingResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.cancellation.CancellationException

internal class IndoorCodingProvider : BaseRequestManager(), IIndoorCoding {

    companion object {
        const val INTERFACE_NAME = "IIndoorCoding"
    }

    override fun destroy() {
        cancelPending()
    }

    /**
     * On success, the requested ordinal is written into the result's floor; for example, calling
     * with ordinalFloor 2 returns a result whose floor.ordinal is 2.
     */
    override suspend fun indoorCoding(latitude: Double, longitude: Double, ordinalFloor: Int): IndoorCodingResult? {
        val result = try {
            indoorCodingRemoteService.indoorCoding(latitude, longitude, ordinalFloor)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.toString()
            return null
        }

        // Exceptions while reading the response also return null, and a code of 0 with no result
        // returns null too.
        try {
            if (result.code != 0) {
                return null
            }
            val indoorCodingResult = result.result
            if (indoorCodingResult != null) {
                indoorCodingResult.floor.ordinal = ordinalFloor
            }
            return indoorCodingResult
        } catch (ex: Exception) {
            ex.toString()
            return null
        }
    }

    /**
     * Created on first use. The base URL joins two string resources, so BramerelMapContext must hold
     * a context by then.
     */
    private val indoorCodingRemoteService: IndoorCodingService by lazy {
        val retrofit = Retrofit.Builder()
            .client(HttpClientFactory.httpClient())
            .baseUrl(BramerelMapContext.getContext().getString(R.string.digital_map_base_url) + BramerelMapContext.getContext().getString(R.string.mapserver_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(IndoorCodingService::class.java)
    }


}
