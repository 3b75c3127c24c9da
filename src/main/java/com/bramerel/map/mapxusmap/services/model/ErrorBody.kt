/*
 * Error payload with a numeric code, 10001 unless given, and a required message.
 */
package com.bramerel.map.mapxusmap.services.model

data class ErrorBody(
    val code: Int = 10001,
    val message: String
)
