/*
 * Prepares KDP requests by adding a JSON Accept header and attaching a bearer token only for
 * retrofit methods annotated with useGeneralHeaderAccessToken. For GET requests it also rewrites
 * the lang, platform and bundle query parameters. When an annotated call answers 401, the first
 * response is closed and the request is rebuilt from scratch, then sent once more with the token
 * requested in its after-401 mode. Unannotated calls and non-401 responses pass through unchanged.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.manager.GetKDPTokenManager
import com.valmera.projectsea.api.util.InterceptorUtil.addCustomHeader
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class KDPInterceptor : Interceptor {
    fun Request.Builder.addAcceptHeader(): Request.Builder {
        return addCustomHeader("Accept", "application/json")
    }

    /**
     * Removes any existing lang, platform and bundle values before adding fresh ones, so each
     * appears once; for example, ?lang=x&lang=y ends as a single lang carrying the current
     * language key.
     */
    fun HttpUrl.Builder.addLangPlatformBundleParams(): HttpUrl.Builder {
        removeAllQueryParameters("lang")
        removeAllQueryParameters("platform")
        removeAllQueryParameters("bundle")
        addQueryParameter("lang", OneAppLanguageManager.currentLanguage.keyKDP)
        addQueryParameter("platform", "android")
        addQueryParameter("bundle", AppApplication.appApplication.apiKey)
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder().addAcceptHeader()
        val invocation = chain.request().tag(retrofit2.Invocation::class.java)

        // There is no header fallback here: without the annotation, no token is sent.
        val needToSendTokenToServer = invocation?.method()?.getAnnotation(
            OneAppAPISetting::class.java
        )?.useGeneralHeaderAccessToken
            ?: false

        if (needToSendTokenToServer) {
            GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken()?.let { token ->
                newRequestBuilder.addCustomHeader("Authorization", "Bearer $token")
            }
        }
        val urlBuilder = originalRequest.url.newBuilder()
        // GET requests carry lang, platform and bundle as query parameters
        if (chain.request().method == "GET") {
            urlBuilder.addLangPlatformBundleParams()
        }
        val response = chain.proceed(
            newRequestBuilder.url(urlBuilder.build())
                .build()
        )
        val isError401 = response.code == 401

        if (isError401 && needToSendTokenToServer) {
            response.close()
            // Starts again from the unmodified request so no header from the first attempt carries
            // over, which is why Accept is added again.
            val newRequestBuilderAfter401 = chain.request().newBuilder().addAcceptHeader()

            if (needToSendTokenToServer) {
                GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken(true)
                    ?.let { token ->
                        newRequestBuilderAfter401.addCustomHeader("Authorization", "Bearer $token")
                    }
            }
            val urlBuilderAfter401 = originalRequest.url.newBuilder()

            // GET requests carry lang, platform and bundle as query parameters
            if (chain.request().method == "GET") {
                urlBuilderAfter401.addLangPlatformBundleParams()
            }
            // The retry's response is returned whatever its code, so a second 401 is not retried.
            return chain.proceed(
                newRequestBuilderAfter401.url(urlBuilderAfter401.build())
                    .build()
            )
        }

        return response
    }
}
