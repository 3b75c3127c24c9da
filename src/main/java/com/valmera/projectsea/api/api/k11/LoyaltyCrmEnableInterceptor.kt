/*
 * An OkHttp interceptor that adds the header loyalty-plus-crm-enable: true when the global
 * loyaltyPlusCrmEnable flag is set, and otherwise sends the request on unchanged.
 */
package com.valmera.projectsea.api.api.k11

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.content.GlobalOneAppData
import okhttp3.Interceptor
import okhttp3.Response

class LoyaltyCrmEnableInterceptor: Interceptor, RestfulApiUseCase {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The flag is read on each request, so a change applies to the next call without
        // rebuilding the client.
        if (GlobalOneAppData.loyaltyPlusCrmEnable) {
            InterceptorUtil.addCustomHeader(requestBuilder, "loyalty-plus-crm-enable", "true")
        }

        return chain.proceed(requestBuilder.build())
    }
}
