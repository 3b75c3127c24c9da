/*
 * Retrofit endpoint that fetches the cache version document.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.services.model.CacheVersionDto
import retrofit2.Call
import retrofit2.http.GET

internal interface CacheVersionService {
    @GET("version.json")
    fun fetchCacheVersion(): Call<CacheVersionDto>
}
