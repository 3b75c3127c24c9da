/*
 * Adds shared headers to every outgoing KDP request and attaches access-token and member-number
 * headers as needed. intercept runs first: it reads the OneAppAPISetting annotation of the
 * Retrofit method and fetches a token when that annotation asks for one. It then proceeds and
 * inspects the status code. A 401 leads to one retry through retryWithAccessToken, which rebuilds
 * the headers with a token fetched after the 401. A 500 body is parsed and handed to
 * resolveRestfulApiResponse, which may turn it into a thrown exception.
 */
package com.valmera.projectsea.api.api.kdp

import com.google.gson.Gson
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.manager.GetKDPTokenManager
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppApplication

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

import timber.log.Timber

class KDPAppApiInterceptor : Interceptor, RestfulApiUseCase {
    /**
     * Called on both the first attempt and the retry, so both carry the same fixed headers.
     */
    private fun Request.Builder.addDefaultHeaders(): Request.Builder {
        InterceptorUtil.addCustomHeader(this, "Accept", "application/json")
        InterceptorUtil.addCustomHeader(this, "Content-Type", "application/json")
        InterceptorUtil.addCustomHeader(
            this,
            "lang",
            OneAppLanguageManager.currentLanguage.keyKDP
        )
        InterceptorUtil.addCustomHeader(this, "platform", "android")
        InterceptorUtil.addCustomHeader(
            this,
            "bundle",
            AppApplication.appApplication.apiKey
        )
        InterceptorUtil.addCustomHeader(
            this,
            "app_version",
            GlobalOneAppData.appApplicationDetail.appVersionName
        )
        return this
    }

    /**
     * Its response is returned as is, with no second 401 or 500 check, so a request is retried at
     * most once.
     */
    fun retryWithAccessToken(
        useGeneralHeaderAccessToken: Boolean,
        originalRequest: Request,
        chain: Interceptor.Chain,
        isAlready401: Boolean
    ): Response {
        // Starts again from chain.request(), so headers added on the first attempt are rebuilt
        // here rather than carried over.
        val mNewRequestBuilder = chain.request().newBuilder().addDefaultHeaders()
        if (useGeneralHeaderAccessToken) {
            // isAlready401 is passed on so the token manager knows the previous token was refused.
            val accessToken =
                GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken(isAlready401)
            if (accessToken != null) {
                InterceptorUtil.addCustomHeader(
                    mNewRequestBuilder,
                    "x-api-key",
                    accessToken
                )
                InterceptorUtil.addCustomHeader(
                    mNewRequestBuilder,
                    "Authorization",
                    "Bearer $accessToken"
                )
            }
        }
        KDPUserManager.getKDPMemberNumber()?.let {
            InterceptorUtil.addCustomHeader(
                mNewRequestBuilder,
                "kdp-member-number",
                it
            )
        }
        // Copies the earlier request's URL unchanged.
        val mNewUrl = originalRequest.url.newBuilder().build()
        return chain.proceed(mNewRequestBuilder.url(mNewUrl).build())
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        var mNewRequest = chain.request()
        val mNewRequestBuilder = mNewRequest.newBuilder().addDefaultHeaders()
        val mUrlBuilder = mNewRequest.url.newBuilder()
        // The Invocation tag exists only for requests built by Retrofit; otherwise api is null and
        // no token is sent.
        val invocation = mNewRequest.tag(Invocation::class.java)
        val api = invocation?.method()?.getAnnotation(OneAppAPISetting::class.java)

        // False when the annotation is missing, so only methods that opt in get token headers.
        val useGeneralHeaderAccessToken = api?.useGeneralHeaderAccessToken ?: false
        if (useGeneralHeaderAccessToken) {
            val accessToken =
                GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken()
            if (accessToken != null) {
                InterceptorUtil.addCustomHeader(
                    mNewRequestBuilder,
                    "x-api-key",
                    accessToken
                )
                InterceptorUtil.addCustomHeader(
                    mNewRequestBuilder,
                    "Authorization",
                    "Bearer $accessToken"
                )
            }
        }
        KDPUserManager.getKDPMemberNumber()?.let {
            InterceptorUtil.addCustomHeader(
                mNewRequestBuilder,
                "kdp-member-number",
                it
            )
        }
        // The URL builder is unchanged, so the URL stays the same and only the headers differ.
        mNewRequest = mNewRequestBuilder.url(mUrlBuilder.build()).build()

        val mResponse = chain.proceed(mNewRequest)

        when (mResponse.code) {
            401 -> { // Unauthorized: retry once with a token fetched after the 401
                // Closed before the second proceed so the first response's body and connection are
                // released.
                mResponse.close()
                return retryWithAccessToken(useGeneralHeaderAccessToken, mNewRequest, chain, true)
            }

            500 -> {
                // peekBody reads a copy, which leaves the body readable for the caller when the
                // response is returned.
                val responseBody = mResponse.peekBody(Long.MAX_VALUE)
                var mCountryFilterResponseBody: KDPVisaBaseResponse? = null
                try {
                    mCountryFilterResponseBody =
                        Gson().fromJson(responseBody.string(), KDPVisaBaseResponse::class.java)
                } catch (e: Exception) {
                    // A body that is not valid JSON is only logged, and null is passed on below.
                    Timber.e(e)
                }
                try {
                    resolveRestfulApiResponse(mCountryFilterResponseBody)
                } catch (e: Exception) {
                    // Closed here because the caller gets an exception instead of this response
                    // and could not close it.
                    mResponse.close()
                    throw e
                }
            }
        }
        return mResponse
    }
}
