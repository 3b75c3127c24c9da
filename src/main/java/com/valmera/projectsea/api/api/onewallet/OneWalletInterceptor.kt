/*
 * Rewrites each OneWallet request and screens its reply. A flag header decides whether the K11
 * access token is sent as Authorization, and GET requests get fresh lang, platform and bundle
 * query values. A 401 first triggers either a OneLogin logout or the K11 unauthorized flow, then
 * fails the call with OneAppUnauthorizedStatusException.
 */
package com.valmera.projectsea.api.api.onewallet

import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.api.manager.onelogin.OneLoginBU401Manager
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedManager
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * x-api-useGeneralHeaderAccessToken :
 *  true: Add general header access token
 *  false: Skip general header access token (default)
 */
class OneWalletInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        // Only the exact strings "true" and "false" parse. A missing header or a value such as
        // "TRUE" or "1" counts as false.
        val useGeneralHttpHeaderToken: Boolean =
            request.headers["x-api-useGeneralHeaderAccessToken"]?.toBooleanStrictOrNull() ?: false
        // The flag is removed in every case, so the server never receives it.
        builder.removeHeader("x-api-useGeneralHeaderAccessToken")
        if (useGeneralHttpHeaderToken && K11UserManager.isLogin()) {
            val accessToken = K11UserManager.getAccessToken()
            // A logged-in user with a null token still gets the request sent, without
            // Authorization.
            accessToken?.let { InterceptorUtil.addCustomHeader(builder, "Authorization", it) }
        }

        val newUrl = request.url.newBuilder()
        // Old values are removed before adding, so each parameter appears once; for example,
        // "?lang=a&lang=b" becomes a single lang holding the current language.
        if (chain.request().method == "GET") {
            newUrl.removeAllQueryParameters("lang")
            newUrl.removeAllQueryParameters("platform")
            newUrl.removeAllQueryParameters("bundle")
            newUrl.addQueryParameter("lang", OneAppLanguageManager.getCurrentLanguage().keyOneWallet)
            newUrl.addQueryParameter("platform", "android")
            newUrl.addQueryParameter("bundle", AppApplication.appApplication.apiKey)
        }

        val newRequest = builder.url(newUrl.build()).build()
        val response = chain.proceed(newRequest)
        when (response.code) {
            // Which logout path runs depends on whether OneLoginBU401Manager reports CIAM-alone
            // mode for the K11 style.
            401 -> {
                if (OneLoginBU401Manager.isCIAMAlone(AppStyle.K11)) {
                    OneLoginLogoutManager.triggerOneLoginLogout()
                } else {
                    UnAuthorizedManager.triggerFromK11Api()
                }
                // The caller never gets this response, so its body is closed here to free the
                // connection before throwing.
                response.close()
                throw OneAppUnauthorizedStatusException()
            }
        }

        // Every status other than 401 passes through unchanged, including other error codes.
        return response
    }

}
