/*
 * Adds the app's shared headers to each outgoing request and decides whether to attach a KDP
 * bearer token. That decision comes from the retrofit method's OneAppAPISetting annotation, and
 * otherwise from marker headers that are stripped before sending. After the call, a 401 on a
 * mandatory-token request is closed and replayed once through proceedWithAuthorization with the
 * 401 flag set. A 500 body is parsed as KDPVisaBaseResponse and passed to
 * resolveRestfulApiResponse; if that throws, the response is closed and the exception propagates.
 * Other responses are returned as they came.
 */
package com.valmera.projectsea.api.api.kdp

import com.google.gson.Gson
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.manager.GetKDPTokenManager
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.api.util.InterceptorUtil.addCustomHeader
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppApplication
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Invocation
import timber.log.Timber

class KDPAppKtorApiInterceptor : Interceptor, RestfulApiUseCase {
    /**
     * Sets six fixed or app-state headers on the given builder and returns that same builder so
     * callers can keep chaining; both intercept and proceedWithAuthorization start from it.
     */
    private fun addCommonHeaders(builder: Request.Builder): Request.Builder {
        InterceptorUtil.apply {
            builder.addCustomHeader("Accept", "application/json")
            builder.addCustomHeader("Content-Type", "application/json")
            builder.addCustomHeader("lang", OneAppLanguageManager.currentLanguage.keyKDP)
            builder.addCustomHeader("platform", "android")
            builder.addCustomHeader("bundle", AppApplication.appApplication.apiKey)
            builder.addCustomHeader(
                "app_version", GlobalOneAppData.appApplicationDetail.appVersionName
            )
        }
        return builder
    }

    // Rebuilds the request with the common headers and the KDP token
    fun proceedWithAuthorization(
        originalRequest: Request, chain: Interceptor.Chain, isAlready401: Boolean
    ): Response {
        val newRequestBuilder = addCommonHeaders(chain.request().newBuilder())
        // The marker headers are stripped here too, because this builder starts from
        // chain.request(), which still carries them.
        newRequestBuilder.removeHeader("x-api-useGeneralHeaderAccessToken")
        newRequestBuilder.removeHeader("x-api-optionalUseGeneralHeaderAccessToken")
        KDPUserManager.getKDPMemberNumber()?.let {
            newRequestBuilder.addCustomHeader("kdp-member-number", it)
        }

        // Passes the 401 flag through to the token manager and adds the token whenever one comes
        // back, without rechecking the annotation or login state.
        GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken(isAlready401)?.let { token ->
            newRequestBuilder.addCustomHeader("Authorization", "Bearer $token")
        }

        return chain.proceed(
            newRequestBuilder.url(originalRequest.url.newBuilder().build()).build()
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val newRequestBuilder = addCommonHeaders(originalRequest.newBuilder())

        val urlBuilder = originalRequest.url.newBuilder()

        val invocation = originalRequest.tag(Invocation::class.java)
        // The annotation wins over the header. The header only counts as exact "true" or "false",
        // so "TRUE" parses to null and the result falls back to false.
        val useGeneralHeaderAccessToken = invocation?.method()
            ?.getAnnotation(OneAppAPISetting::class.java)?.useGeneralHeaderAccessToken
            ?: originalRequest.headers["x-api-useGeneralHeaderAccessToken"]?.toBooleanStrictOrNull()
            ?: false

        val optionalUseGeneralHeaderAccessToken =
            originalRequest.headers["x-api-optionalUseGeneralHeaderAccessToken"]?.toBooleanStrictOrNull()
                ?: false

        newRequestBuilder.removeHeader("x-api-useGeneralHeaderAccessToken")
        newRequestBuilder.removeHeader("x-api-optionalUseGeneralHeaderAccessToken")

        // An optional-token request only gets a token when the user is logged in; a mandatory one
        // always asks the token manager for one.
        if (useGeneralHeaderAccessToken ||
            (optionalUseGeneralHeaderAccessToken && KDPUserManager.isLogin())
        ) {
            GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken()?.let { token ->
                newRequestBuilder.addCustomHeader("Authorization", "Bearer $token")
            }
        }
        KDPUserManager.getKDPMemberNumber()?.let {
            newRequestBuilder.addCustomHeader("kdp-member-number", it)
        }

        val response = chain.proceed(
            newRequestBuilder.url(urlBuilder.build()).build()
        )
        when (response.code) {
            401 -> {
                // Only mandatory-token requests are retried, and only once, since
                // proceedWithAuthorization does not check the new code. The first response is
                // closed before proceed is called again.
                if (useGeneralHeaderAccessToken) {
                    response.close()

                    return proceedWithAuthorization(originalRequest, chain, true)
                }
            }

            500 -> {
                // peekBody copies the body without consuming it, so the response returned below
                // can still be read by the caller.
                val errorBody: ResponseBody = response.peekBody(Long.MAX_VALUE)
                var errorResponse: KDPVisaBaseResponse? = null
                try {
                    errorResponse = Gson().fromJson<KDPVisaBaseResponse>(
                        errorBody.string(),
                        KDPVisaBaseResponse::class.java
                    )
                } catch (ex: Exception) {
                    // On a parse failure errorResponse stays null and is still handed to
                    // resolveRestfulApiResponse.
                    Timber.e(ex)
                }
                try {
                    resolveRestfulApiResponse<KDPVisaBaseResponse>(errorResponse)
                } catch (ex: Exception) {
                    // Closing before rethrowing releases the connection held by a response the
                    // caller will never receive.
                    response.close()
                    throw ex
                }
            }
        }

        return response
    }
}
