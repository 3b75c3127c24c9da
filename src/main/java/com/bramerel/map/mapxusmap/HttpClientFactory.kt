package com.bramerel.map.mapxusmap

import com.bramerel.map.auth.InjectAuthorizationTokenInterceptor
import com.bramerel.map.auth.InjectVersionInterceptor
import okhttp3.OkHttpClient

/**
 * The client of the map server's searches: version headers and the user's token; without a token
 * the call is cancelled when isCancelWhenAuthFailed.
 */
internal object HttpClientFactory {
    @JvmStatic
    fun createClient(isCancelWhenAuthFailed: Boolean): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(InjectVersionInterceptor())
        .addInterceptor(InjectAuthorizationTokenInterceptor(isCancelWhenAuthFailed))
        .build()

    @JvmStatic
    fun httpClient(): OkHttpClient = createClient(true)

    @JvmStatic
    fun create(isCancelWhenAuthFailed: Boolean): OkHttpClient = createClient(isCancelWhenAuthFailed)
}
