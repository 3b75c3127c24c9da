/*
 * Decorates each request it intercepts with headers and, for GET calls, common query parameters,
 * then inspects the response for token-failure signals. intercept reads the OneAppAPISetting
 * annotation of the Retrofit method that produced the request to decide which headers and
 * parameters to add. It then proceeds down the chain and passes the response to checkK0043Response
 * before looking at the HTTP status. A body code of K0043 or K0023, or an HTTP 401, triggers
 * either a OneLogin logout or the unauthorized flow, depending on OneLoginBU401Manager, then
 * closes the response and throws, so the caller never receives it.
 */
package com.valmera.projectsea.api.api.k11

import com.google.gson.Gson
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.oneApp.error.OneAppK0043Exception
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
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
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber
import java.io.IOException

class K11Interceptor : Interceptor {

    /**
     * Returns normally unless the body carries code K0043 or K0023. In that case it runs the
     * logout or unauthorized flow, closes the response and throws OneAppK0043Exception. Failures
     * to read or parse the body are only logged, so a malformed body never blocks the response.
     */
    fun checkK0043Response(response: Response) {
        val responseBody = try {
            // peekBody copies the body without consuming it, so the response can still be read
            // downstream after this check.
            response.peekBody(Long.MAX_VALUE)
        } catch (e: Exception) {
            Timber.e(e, "Error checking K0043 response")
            return
        }

        var errorResponse: BaseOneAppResponse? = null
        try {
            // An empty or non-JSON body leaves errorResponse null, which falls into the else
            // branch below and returns without action.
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

            // The message is passed on only along the unauthorized path; the OneLogin logout call
            // takes no message.
            if (OneLoginBU401Manager.isCIAMAlone(bu401 = AppStyle.K11)) {
                OneLoginLogoutManager.triggerOneLoginLogout()
            } else {
                UnAuthorizedManager.triggerFromK11K0043(accessTokenInvalidMsg)
            }
            response.close()
            throw OneAppK0043Exception()
        } catch (e: OneAppK0043Exception) {
            throw e
        } catch (e: OneAppUnauthorizedStatusException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Error checking K0043 response")
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        val invocation = original.tag(Invocation::class.java)
        val method = invocation?.method()
        val apiSetting = method?.getAnnotation(OneAppAPISetting::class.java)

        // === 讀取 Annotation 控制開關 ===
        val useAccessToken = apiSetting?.useGeneralHeaderAccessToken ?: true
        // Without the annotation, for example when the request was not made through Retrofit, the
        // access token and mall_code are added and the CCMS key is not.
        val useQueryMallCode = apiSetting?.useGeneralQueryMallCode ?: true
        val useCcmsApiKey = apiSetting?.useCcmsApiKeyHeader ?: false

        with(InterceptorUtil) {
            // === 動態 Header ===
            if (useCcmsApiKey) {
                requestBuilder.addCustomHeader("x-api-key", EncryptedNdkUtil.ccmsApiKey)
            } else {
                requestBuilder.addCustomHeader("Accept", "application/json")
            }

            if (useAccessToken) {
                // A logged-in user whose stored access token is null gets no Authorization header
                // at all. The guest token is used only when the user is not logged in.
                if (K11UserManager.isLogin()) {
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

        val urlBuilder = original.url.newBuilder()

        // === Query Parameters ===
        if (chain.request().method == "GET") {
            // Existing values are removed first so the interceptor's values replace, rather than
            // duplicate, any the caller put in the URL. For example, ?lang=x&id=1 becomes
            // ?id=1&lang=(current key)&platform=android&bundle=(api key). Non-GET requests keep
            // their URL as is.
            urlBuilder.removeAllQueryParameters("lang")
            urlBuilder.removeAllQueryParameters("platform")
            urlBuilder.removeAllQueryParameters("bundle")
            if (useQueryMallCode) {
                urlBuilder.removeAllQueryParameters("mall_code")
            }

            urlBuilder.addQueryParameter("lang", OneAppLanguageManager.getCurrentLanguage().keyK11)
            urlBuilder.addQueryParameter("platform", "android")
            urlBuilder.addQueryParameter("bundle", AppApplication.appApplication.apiKey)
            if (useQueryMallCode) {
                urlBuilder.addQueryParameter("mall_code", GlobalOneAppData.getLastMallCode(appStyle = AppStyle.K11).keyApi)
            }
        }

        val request = requestBuilder.url(urlBuilder.build()).build()
        val response = chain.proceed(request)
        // The body check runs first, so a 401 whose body has code K0043 takes the K0043 path and
        // throws OneAppK0043Exception instead.
        checkK0043Response(response)

        if (response.code == 401) {
            if (OneLoginBU401Manager.isCIAMAlone(bu401 = AppStyle.K11)) {
                OneLoginLogoutManager.triggerOneLoginLogout()
            } else {
                UnAuthorizedManager.triggerFromK11Api()
            }
            // Closing before throwing releases the connection, since the caller never gets this
            // response to close it.
            response.close()
            throw OneAppUnauthorizedStatusException()
        }

        return response
    }
}
