/*
 * For each request on this client, passes the builder to InterceptorUtil.addCustomHeader with the
 * name x-api-key and the value EncryptedNdkUtil.appActivityApiKey, then proceeds with the rebuilt
 * request.
 */
package com.valmera.projectsea.api.api.appActivity.Interceptor

import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import okhttp3.Interceptor
import okhttp3.Response

class AppActivityHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        InterceptorUtil.addCustomHeader(
            request,
            "x-api-key",
            EncryptedNdkUtil.appActivityApiKey
        )
        // The URL is copied from the incoming request without changes.
        return chain.proceed(
            request
                .url(chain.request().url.newBuilder().build())
                .build()
        )
    }
}
