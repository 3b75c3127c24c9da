/*
 * Adds shared headers to each request for the AL API, and adds Api-Key and Member-Id when the user
 * is logged in and the method allows it. For GET requests it also replaces the language, platform
 * and bundle query parameters. Unlike the e-shop interceptor in this package, it sends the version
 * under both appVersion and App-Version and leaves DELETE URLs and estate ids alone. A 401 reply
 * starts a logout or unauthorized flow and is thrown as OneAppUnauthorizedStatusException.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.api.manager.onelogin.OneLoginBU401Manager
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedManager
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber

class ALInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val alAccessToken = EncryptedNdkUtil.alAccessToken
        Timber.d("[DEBUG] url " + chain.request().url)
        val newRequestBuilder = chain.request().newBuilder()
        InterceptorUtil.addCustomHeader(newRequestBuilder, "Accept", "application/json")
        InterceptorUtil.addCustomHeader(newRequestBuilder, "Accept-Language", OneAppLanguageManager.getCurrentLanguage().keyAcceptLanguageAL)
        // A missing Invocation tag or OneAppAPISetting annotation falls back to true, so member
        // headers are the default.
        val useDefaultApiKeyAndToken = chain.request().tag(Invocation::class.java)?.method()
            ?.getAnnotation(OneAppAPISetting::class.java)?.useGeneralHeaderAccessToken ?: true
        InterceptorUtil.addCustomHeader(newRequestBuilder, "Access-Token", alAccessToken)

        InterceptorUtil.addCustomHeader(
            newRequestBuilder, "appVersion", GlobalOneAppData.getAppApplicationDetail().appVersionName
        )
        InterceptorUtil.addCustomHeader(
            newRequestBuilder, "App-Version", GlobalOneAppData.getAppApplicationDetail().appVersionName
        )

        // Each member header is skipped on its own when its value is null or empty; Access-Token
        // above is added whether or not the user is logged in.
        if (useDefaultApiKeyAndToken && ALUserManager.isLogin()) {
            ALUserManager.getApiKey()?.let { if (it.isNotEmpty()) InterceptorUtil.addCustomHeader(newRequestBuilder, "Api-Key", it) }
            ALUserManager.getMemberId()?.let { if (it.toString().isNotEmpty()) InterceptorUtil.addCustomHeader(newRequestBuilder, "Member-Id", it.toString()) }
        }

        chain.request().url.newBuilder().apply {
            if (chain.request().method == "GET") {
                // Removing first means a language, appPlatform or bundle already supplied by the
                // caller is replaced rather than duplicated.
                removeAllQueryParameters("language")
                removeAllQueryParameters("appPlatform")
                removeAllQueryParameters("bundle")

                addQueryParameter("language", OneAppLanguageManager.getCurrentLanguage().keyAL)
                addQueryParameter("appPlatform", "Android")
                addQueryParameter("bundle", AppApplication.appApplication.apiKey)
                addQueryParameter("appVersion",GlobalOneAppData.getAppApplicationDetail().appVersionName)
            }
        }.also {
            // The header builder receives the rebuilt URL only here, so every header must already
            // be set; non-GET requests keep their original URL.
            val newRequest = newRequestBuilder.url(it.build()).build()
            val response = chain.proceed(newRequest)
            // when server return 401 status code
            if (response.code == 401) {

                // Which flow runs depends on isCIAMAlone for AppStyle.AL; the response is closed
                // afterwards, and the exception is thrown in both cases.
                if (OneLoginBU401Manager.isCIAMAlone(AppStyle.AL)) {
                    OneLoginLogoutManager.triggerOneLoginLogout()
                } else {
                    UnAuthorizedManager.triggerFromALApi()
                }

                response.close()
                throw OneAppUnauthorizedStatusException()
            }
            return response
        }
    }
}
