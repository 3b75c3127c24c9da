package com.bramerel.map.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device identifier, SDK version and device info headers to every request.
 */
class InjectVersionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(RequestBuilderUtils.getAddVersionHeaderRequest(chain))
}
