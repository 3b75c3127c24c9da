/*
 * OkHttp interceptor for reward requests that adds Accept: application/json to every call. For GET
 * requests it also replaces lang, platform and bundle with the language's KReward key, "oneapp"
 * and the app apiKey. It adds no version parameter, no token and no error handling.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class KRewardInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder: Request.Builder = InterceptorUtil.addCustomHeader(
            request.newBuilder(),
            "Accept",
            "application/json"
        )

        val urlBuilder = request.url.newBuilder()

        // Only GET requests get the rewritten query; other methods are forwarded with their URL
        // unchanged.
        if (chain.request().method == "GET") {
            urlBuilder.removeAllQueryParameters("lang")
            urlBuilder.removeAllQueryParameters("platform")
            urlBuilder.removeAllQueryParameters("bundle")
            urlBuilder.addQueryParameter("lang", OneAppLanguageManager.getCurrentLanguage().keyKReward)
            urlBuilder.addQueryParameter("platform", "oneapp")
            urlBuilder.addQueryParameter("bundle", AppApplication.getAppApplication().apiKey)
        }

        return chain.proceed(
            requestBuilder
                .url(urlBuilder.build()).build()
        )
    }
}
