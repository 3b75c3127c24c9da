/*
 * OkHttp interceptor that reshapes each request and checks failed responses. It reads per-method
 * flags from the Retrofit Invocation tag, adds an Accept header and, when flagged, a bearer token
 * from GetKDPTokenManager, then rewrites the query of GET requests before proceeding. On an
 * unsuccessful response, confirm or freeze calls throw KDPayApiResponseNonParsedException carrying
 * the raw body. Other calls parse the body into KDPayBaseResponse and hand it to
 * resolveRestfulApiResponse from RestfulApiUseCase; if that returns, the failed response goes back
 * to the caller.
 */
package com.valmera.projectsea.api.api.kdp

import com.google.gson.Gson
import com.valmera.projectsea.api.annotation.KDPayAPISetting
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.manager.GetKDPTokenManager
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.error.KDPayApiResponseNonParsedException
import com.valmera.projectsea.base.model.AppApplication
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber
import java.io.IOException

class KDPayInterceptor : Interceptor, RestfulApiUseCase {

    companion object {
        /**
         * Sent as the version query parameter on GET requests, e.g. version=1.
         */
        const val API_VERSION = 1
    }

    private fun addAcceptHeader(builder: Request.Builder): Request.Builder {
        return InterceptorUtil.addCustomHeader(builder, "Accept", "application/json")
    }

    /**
     * Existing lang, platform and bundle values are removed first, so the appended ones replace
     * them rather than sit beside them.
     */
    private fun addKdpQueryParameters(builder: HttpUrl.Builder) : HttpUrl.Builder {
        builder.removeAllQueryParameters("lang")
        builder.removeAllQueryParameters("platform")
        builder.removeAllQueryParameters("bundle")
        builder.addQueryParameter("lang", OneAppLanguageManager.getCurrentLanguage().keyKDPay)
        builder.addQueryParameter("platform", "android")
        builder.addQueryParameter("bundle", AppApplication.getAppApplication().apiKey)
        builder.addQueryParameter("version", API_VERSION.toString())
        return builder
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder: Request.Builder = addAcceptHeader(request.newBuilder())

        val urlBuilder = request.url.newBuilder()
        // Retrofit sets this tag; without it every annotation flag below falls back to false.
        val invocation = request.tag(Invocation::class.java)
        var errorResponse: KDPayBaseResponse? = null

        // Access Bearer Token API configure
        var useBearerToken: Boolean = invocation
            ?.method()
            ?.getAnnotation(OneAppAPISetting::class.java)
            ?.useGeneralHeaderAccessToken ?: false

        // Confirm payment Configure
        var isConfirmAPI = invocation
            ?.method()
            ?.getAnnotation(KDPayAPISetting::class.java)
            ?.confirmApi == true

        // Freeze amount Configure
        var isFreezeAPI = invocation
            ?.method()
            ?.getAnnotation(KDPayAPISetting::class.java)
            ?.freezeApi == true

        // confirm and freeze APIs both skip parsing of error bodies
        if (isConfirmAPI || isFreezeAPI) isConfirmAPI = true

        // if app need to add bearer on api header
        if (useBearerToken) {
            // get latest kdp token
            val kdpToken: String? = GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken()
            // A null token leaves the request without an Authorization header rather than failing
            // it.
            kdpToken?.let {
                val headerValue = "Bearer $kdpToken"
                // add bearer token to header
                InterceptorUtil.addCustomHeader(
                    requestBuilder,
                    "Authorization",
                    headerValue
                )
            }
        }

        // Non-GET requests keep their original query, since urlBuilder starts as a copy of the
        // request URL.
        if (chain.request().method == "GET") {
            addKdpQueryParameters(urlBuilder)
        }

        val originalResponse = chain.proceed(
            requestBuilder
                .url(urlBuilder.build()).build()
        )

        if (!originalResponse.isSuccessful) {
            // peekBody reads a copy, so the body stays readable for the caller when no exception
            // is thrown.
            val body = originalResponse.peekBody(Long.MAX_VALUE)

            // The caller never receives this response, so it is closed before the raw text is
            // thrown.
            if (isConfirmAPI) {
                val bodyText = body.string()
                originalResponse.close()
                throw KDPayApiResponseNonParsedException(bodyText)
            }

            try {
                errorResponse = Gson().fromJson(
                    body.string(),
                    KDPayBaseResponse::class.java)
            } catch (ex: Exception) {
                // A body that does not parse leaves errorResponse null, and null is still passed
                // on below.
                Timber.e(ex)
            }

            try {
                // If this throws, the response is closed to release its connection before the
                // error is rethrown.
                resolveRestfulApiResponse(errorResponse)
            } catch (ex: Throwable) {
                originalResponse.close()
                throw ex
            }
        }
        return originalResponse
    }
}
