/*
 * Server response envelope; callers here treat code 0 as success.
 */
package com.bramerel.map.auth.user

data class MapServerResult<T>(
    var message: String = "",
    var code: Int = 0,
    var result: T? = null
)
