/*
 * Rewrites each outgoing request before it reaches the network. When the Retrofit method carries
 * OneAppAPISetting with useGeneralHeaderAccessToken set, it adds token headers. It adds a
 * kdp-member-number header when a member number exists. For GET requests it replaces the lang,
 * platform and bundle query parameters. The response code then picks the path: a 401 is answered
 * by one rebuilt request from retryWithAuthHeader, and a 500 has its body parsed and handed to
 * resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.api.api.kdp

import com.google.gson.Gson
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.manager.GetKDPTokenManager
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppApplication
import okhttp3.HttpUrl
import okhttp3.Interceptor
import retrofit2.Invocation

class KDPVisaInterceptor : Interceptor, RestfulApiUseCase {

    /*********** Add Headers and Query Params ************/
    private fun addJsonAcceptHeader(builder: okhttp3.Request.Builder): okhttp3.Request.Builder {
        // Only the retry path calls this; the first attempt in intercept adds no Accept header of
        // its own.
        return InterceptorUtil.addCustomHeader(builder, "Accept", "application/json")
    }

    private fun setCommonQueryParams(builder: HttpUrl.Builder): HttpUrl.Builder {
        // Removing before adding leaves one value per key, so a URL with lang=en&lang=fr ends up
        // with a single lang taken from the current language.
        builder.removeAllQueryParameters("lang")
        builder.removeAllQueryParameters("platform")
        builder.removeAllQueryParameters("bundle")

        builder.addQueryParameter("lang", OneAppLanguageManager.currentLanguage.keyKDP)
        builder.addQueryParameter("platform", "android")
        builder.addQueryParameter("bundle", AppApplication.appApplication.apiKey)
        return builder
    }

    /*********** Functions to handle different conditions ************/
    fun retryWithAuthHeader(useGeneralHeaderAccessToken: Boolean, originalRequest: okhttp3.Request, chain: Interceptor.Chain): okhttp3.Response {
        // Built from the request as it reached this interceptor, so the retry carries only Accept,
        // x-api-key and kdp-member-number, not the Authorization header from the first attempt.
        var newRequestBuilder = chain.request().newBuilder()
        newRequestBuilder = addJsonAcceptHeader(newRequestBuilder)

        // retry with access token if needed
        if (useGeneralHeaderAccessToken) {
            // The token manager is called again here rather than reusing the first attempt's
            // token, and only x-api-key is set from it.
            GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken()?.let { kdpToken ->
                InterceptorUtil.addCustomHeader(newRequestBuilder, "x-api-key", kdpToken)
            }
        }
        KDPUserManager.getKDPMemberNumber()?.let { kdpMemberNumber ->
            InterceptorUtil.addCustomHeader(newRequestBuilder, "kdp-member-number", kdpMemberNumber)
        }

        // retry with query params
        val newRequestUrlBuilder = originalRequest.url.newBuilder()
        // Only GET requests get the query parameters rebuilt; other methods keep the original URL
        // unchanged.
        if (chain.request().method == "GET") {
            setCommonQueryParams(newRequestUrlBuilder)
        }

        val newRequest = newRequestBuilder.url(newRequestUrlBuilder.build()).build()
        // The retry's response is returned without a code check, so a second 401 reaches the
        // caller instead of being retried again.
        return chain.proceed(newRequest)
    }

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()
        val newRequestUrlBuilder = originalRequest.url.newBuilder()

        // add access token if need
        val invocation = originalRequest.tag(Invocation::class.java)
        // The annotation is read from the Retrofit method behind the call. A request with no
        // Invocation tag or no annotation resolves to false and gets no token headers.
        val oneAppAPISetting = invocation?.method()?.getAnnotation(OneAppAPISetting::class.java)
        val useGeneralHeaderAccessToken = oneAppAPISetting?.useGeneralHeaderAccessToken ?: false
        if (useGeneralHeaderAccessToken) {
            GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken()?.let { kdpToken ->
                InterceptorUtil.addCustomHeader(newRequestBuilder, "x-api-key", kdpToken)
                InterceptorUtil.addCustomHeader(newRequestBuilder, "Authorization", "Bearer $kdpToken")
            }
        }

        // add member number header
        KDPUserManager.getKDPMemberNumber()?.let { kdpMemberNumber ->
            InterceptorUtil.addCustomHeader(newRequestBuilder, "kdp-member-number", kdpMemberNumber)
        }

        // add lang and platform and bundle query params if method = GET
        if (chain.request().method == "GET") {
            setCommonQueryParams(newRequestUrlBuilder)
        }

        // do the actual request
        val response = chain.proceed(newRequestBuilder.url(newRequestUrlBuilder.build()).build())

        when (response.code) {
            401 -> {
                // OkHttp requires the earlier response to be closed before the chain proceeds a
                // second time.
                response.close()
                return retryWithAuthHeader(useGeneralHeaderAccessToken, originalRequest, chain)
            }

            500 -> {
                // peekBody copies the body without consuming it, so the response returned below
                // can still be read by the caller.
                val responseString = response.peekBody(Long.MAX_VALUE)
                var baseResponse: KDPVisaBaseResponse? = null
                try {
                    // A body that doesn't parse as KDPVisaBaseResponse is only logged, leaving
                    // baseResponse null, which is still passed on below.
                    baseResponse = Gson().fromJson(responseString.string(), KDPVisaBaseResponse::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // If resolving throws, the response is closed and the exception leaves
                    // intercept. If it returns normally, the 500 response itself is returned.
                    resolveRestfulApiResponse(baseResponse)
                } catch (e: Exception) {
                    response.close()
                    throw e
                }
            }

             else -> {}
        }

        return response
    }
}
