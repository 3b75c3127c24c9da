package com.bramerel.map.mapxusmap.api.services.interfaces

import com.bramerel.map.mapxusmap.api.services.model.indoorcoding.IndoorCodingResult

/**
 * Callers must handle a null result from indoorCoding as the no-result case.
 */
interface IIndoorCoding {
    /**
     * Indoor Coding.
     *
     * @return an [IndoorCodingResult] object, or null
     */
    suspend fun indoorCoding(
        lat: Double,
        lon: Double,
        ordinal: Int
    ): IndoorCodingResult?

    /**
     * To destroy all the resource of the IndoorCoding instance explicitly.
     */
    fun destroy()
}
