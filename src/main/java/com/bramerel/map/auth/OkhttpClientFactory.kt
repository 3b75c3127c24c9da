package com.bramerel.map.auth

import okhttp3.OkHttpClient

/**
 * The client for calls made before a token exists (the verification itself): version headers and
 * retries, no token.
 */
object OkhttpClientFactory {
    @JvmStatic
    fun getNotAuthOkhttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(InjectVersionInterceptor())
        .addInterceptor(NotAuthOkHttpRetryInterceptor.builder().build())
        .build()
}
