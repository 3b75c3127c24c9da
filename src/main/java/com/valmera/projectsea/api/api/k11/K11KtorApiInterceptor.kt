/*
 * Applies the same header, query and token-failure handling as the Retrofit interceptor, but also
 * serves requests built directly with OkHttp that carry no Retrofit annotation. Such requests can
 * pass the three switches as x-api-* request headers, which intercept reads as a fallback and
 * strips before sending. Each request also gets JSON Accept and Content-Type headers. After the
 * call, checkK0043Response, the 401 check and a 500 body check run inside one try block. That
 * block closes the response and rethrows on any exception, so nothing thrown there leaves the
 * response open.
 */
package com.valmera.projectsea.api.api.k11

import com.google.gson.Gson
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.oneApp.error.OneAppK0043Exception
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.api.manager.onelogin.OneLoginBU401Manager
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedManager
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber
import java.io.IOException

class K11KtorApiInterceptor : Interceptor, RestfulApiUseCase {

    /**
     * Unlike the Retrofit interceptor's version, this one does not close the response itself. When
     * OneAppK0043Exception is thrown, the catch around the call in intercept closes it.
     */
    private fun checkK0043Response(response: Response) {
        val responseBody = try {
            response.peekBody(Long.MAX_VALUE)
        } catch (e: Exception) {
            Timber.e(e, "Error checking K0043 response")
            return
        }

        var errorResponse: BaseOneAppResponse? = null
        try {
            // An empty or non-JSON body leaves errorResponse null, and the when below then returns
            // without action.
            errorResponse = Gson().fromJson(responseBody.string(), BaseOneAppResponse::class.java)
        } catch (e: Exception) {
            Timber.e(e)
        }

        try {
            val accessTokenInvalidMsg = when (errorResponse?.getCode()) {
                "K0043",
                "K0023" -> {
                    errorResponse!!.getMessage().takeIf { it.isNotEmpty() } ?: ""
                }

                else -> return // 無效 token 問題的錯誤碼，才處理
            }

            if (OneLoginBU401Manager.isCIAMAlone(bu401 = AppStyle.K11)) {
                OneLoginLogoutManager.triggerOneLoginLogout()
            } else {
                UnAuthorizedManager.triggerFromK11K0043(accessTokenInvalidMsg)
            }
            throw OneAppK0043Exception()
        } catch (e: OneAppK0043Exception) {
            throw e
        } catch (e: OneAppUnauthorizedStatusException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Error checking K0043 response")
        }
    }

    /**
     * These are member extensions, so they can be called only where this interceptor is in scope.
     */
    fun Request.Builder.addJsonHeaders(): Request.Builder {
        with(InterceptorUtil) {
            addCustomHeader("Accept", "application/json")
            addCustomHeader("Content-Type", "application/json")
        }
        return this
    }

    /**
     * Each parameter is removed before it is added, so it appears once with the current value.
     * mall_code is touched only when useQueryMallCode is true, so otherwise a caller-set mall_code
     * survives. The language key here is keyKDP, not keyK11.
     */
    fun HttpUrl.Builder.addGeneralQueryParams(useQueryMallCode: Boolean): HttpUrl.Builder {
        removeAllQueryParameters("lang")
        removeAllQueryParameters("platform")
        removeAllQueryParameters("bundle")
        if (useQueryMallCode) {
            removeAllQueryParameters("mall_code")
        }
        addQueryParameter("lang", OneAppLanguageManager.getCurrentLanguage().keyKDP)
        addQueryParameter("platform", "android")
        addQueryParameter("bundle", AppApplication.appApplication.apiKey)
        if (useQueryMallCode) {
            addQueryParameter("mall_code", GlobalOneAppData.getLastMallCode(appStyle = AppStyle.K11).keyApi)
        }
        return this
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Set Header
        val requestBuilder = request.newBuilder()
            .addJsonHeaders()
        // Set Query
        val urlBuilder = request.url.newBuilder()
        // === Annotation 控制區（只適用於 Retrofit，不適用於手動 OkHttp 建構）
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val apiSetting = method?.getAnnotation(OneAppAPISetting::class.java)

        // The annotation wins when present. Otherwise the header is parsed with
        // toBooleanStrictOrNull, which accepts only exactly "true" or "false", so a value such as
        // "TRUE" or "1" falls through to the default. The access-token default here is false,
        // unlike the Retrofit interceptor.
        val useAccessToken = apiSetting?.useGeneralHeaderAccessToken
            ?: request.header("x-api-useGeneralHeaderAccessToken")?.toBooleanStrictOrNull() ?: false
        val useQueryMallCode = apiSetting?.useGeneralQueryMallCode
            ?: request.header("x-api-useGeneralQueryMallCode")?.toBooleanStrictOrNull() ?: true
        val useCcmsApiKey = apiSetting?.useCcmsApiKeyHeader
            ?: request.header("x-api-useCcmsApiKeyHeader")?.toBooleanStrictOrNull() ?: false

        // The switch headers only steer this interceptor and are removed so they are never sent to
        // the server.
        requestBuilder.removeHeader("x-api-useGeneralHeaderAccessToken")
        requestBuilder.removeHeader("x-api-useGeneralQueryMallCode")
        requestBuilder.removeHeader("x-api-useCcmsApiKeyHeader")

        with(InterceptorUtil) {
            if (useCcmsApiKey) {
                requestBuilder.addCustomHeader("x-api-key", EncryptedNdkUtil.ccmsApiKey)
            } else {
                requestBuilder.addCustomHeader("Accept", "application/json")
            }

            if (useAccessToken) {
                if (K11UserManager.isLogin()) {
                    // Token choice matches the Retrofit interceptor: the CIAM token while logged
                    // in to OneLogin, the stored token otherwise, and the guest token when logged
                    // out. No header is added if the chosen token is null.
                    K11UserManager.getAccessToken()?.let { accessToken ->
                        // While logged in to OneLogin, the CIAM token is sent instead
                        val token = if (OneLoginUserManager.isLogin()) {
                            OneLoginApiConstants.getTokenCIAMTokenForSpecificApi()
                        } else {
                            accessToken
                        }
                        requestBuilder.addCustomHeader("Authorization", "Token token=$token")
                    }
                } else {
                    K11UserManager.getGuestAccessToken()?.let {
                        requestBuilder.addCustomHeader("Authorization", "Token token=$it")
                    }
                }
            }
        }

        if (chain.request().method == "GET") {
            // Only GET requests get the common query parameters; other methods keep their URL.
            urlBuilder.addGeneralQueryParams(useQueryMallCode)
        }

        val newRequest = requestBuilder.url(urlBuilder.build()).build()
        val response = chain.proceed(newRequest)

        try {
            // A K0043 or K0023 body throws here before the status is checked, so it takes
            // precedence over a 401 or 500.
            checkK0043Response(response)

            when (response.code) {
                401 -> {
                    if (OneLoginBU401Manager.isCIAMAlone(bu401 = AppStyle.K11)) {
                        OneLoginLogoutManager.triggerOneLoginLogout()
                    } else {
                        UnAuthorizedManager.triggerFromK11Api()
                    }
                    // Thrown inside the try, so the catch below closes the response before the
                    // exception propagates.
                    throw OneAppUnauthorizedStatusException()
                }

                500 -> {
                    // Parse errors are logged just below. A read error from peekBody reaches the
                    // outer catch, which closes the response.
                    val responseBody = response.peekBody(Long.MAX_VALUE)
                    var errorResponse: BaseOneAppResponse? = null
                    try {
                        errorResponse = Gson().fromJson(responseBody.string(), BaseOneAppResponse::class.java)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }

                    // The parsed body, possibly null, goes to resolveRestfulApiResponse with an
                    // identity mapper. If that call throws, the response is closed and the
                    // exception propagates; otherwise the 500 response itself is returned.
                    resolveRestfulApiResponse(errorResponse) { it }
                }
            }
        } catch (e: Exception) {
            // Closing here covers every exception from the checks above, since the caller never
            // receives the response.
            response.close()
            throw e
        }


        return response
    }
}
