package com.bramerel.map.mapxusmap.services.model

/**
 * The map server's reply envelope (code 0 is success) is the one the user service reads.
 */
typealias MapServerResult<T> = com.bramerel.map.auth.user.MapServerResult<T>
