/*
 * Forwards indoor-coding lookups and cleanup calls to an IIndoorCoding implementation. The
 * newInstance factory gets that implementation from the service provider held by
 * BramerelMapContext. Because indoorCoding suspends, it must be called from a coroutine.
 */
package com.bramerel.map.mapxusmap.api.services

import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.bramerel.map.mapxusmap.api.services.interfaces.IIndoorCoding
import com.bramerel.map.mapxusmap.api.services.model.indoorcoding.IndoorCodingResult

class IndoorCoding(private val iIndoorCodingImpl: IIndoorCoding) {

    /**
     * To destroy all the resource of the IndoorCoding instance explicitly.
     */
    fun destroy() {
        iIndoorCodingImpl.destroy()
    }


    /**
     * Indoor Coding.
     *
     * @return an [IndoorCodingResult] object, or null
     */
    suspend fun indoorCoding(
        lat: Double,
        lon: Double,
        ordinal: Int
    ): IndoorCodingResult? {
        // A null result from the implementation is passed back as is, so callers must handle null.
        return iIndoorCodingImpl.indoorCoding(lat, lon, ordinal)
    }

    companion object {

        @JvmStatic
        fun newInstance(): IndoorCoding {
            // The getter behind this property decides whether each call gets a fresh
            // implementation.
            val indoorCoding = BramerelMapContext.getMapServiceProvider().indoorCoding
            return IndoorCoding(indoorCoding)
        }
    }
}
