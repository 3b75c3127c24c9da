/*
 * Adds common headers and query parameters to each outgoing AL API request and maps a 401 reply to
 * the app's sign-out handling. Every request gets Accept, Accept-Language, Access-Token and both
 * app-version headers. Api-Key and Member-Id are added only for a logged-in user, and only when
 * the calling method's OneAppAPISetting annotation allows it. GET requests also have their
 * language, platform, bundle and app version query parameters rewritten. A 401 reply starts either
 * the one-login logout or the unauthorized flow, then the response is closed and an exception is
 * thrown.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.manager.onelogin.OneLoginBU401Manager
import com.valmera.projectsea.api.util.InterceptorUtil.addCustomHeader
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

class AlKtorApiInterceptor : Interceptor, RestfulApiUseCase {
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = EncryptedNdkUtil.alAccessToken

        val request = chain.request().newBuilder()
        request.addCustomHeader("Accept", "application/json")
        request.addCustomHeader("Accept-Language", OneAppLanguageManager.getCurrentLanguage().keyAcceptLanguageAL)

        // The annotation comes from the Retrofit Invocation tag. If there is no tag or no
        // annotation, the value falls back to true, so the user headers are sent by default.
        val oneAppAPIAnnotation = chain.request().tag(Invocation::class.java)?.method()?.getAnnotation(
            OneAppAPISetting::class.java
        )
        val useGeneralHeaderAccessToken = oneAppAPIAnnotation?.useGeneralHeaderAccessToken ?: true

        request.addCustomHeader("Access-Token", accessToken)
        request.addCustomHeader("appVersion", GlobalOneAppData.appApplicationDetail.appVersionName)
        request.addCustomHeader("App-Version", GlobalOneAppData.appApplicationDetail.appVersionName)
        // Blank or null values are skipped, so no empty Api-Key or Member-Id header is ever sent.
        if (useGeneralHeaderAccessToken && ALUserManager.isLogin()) {
            ALUserManager.getApiKey()?.takeIf { it.isNotEmpty() }?.let {
                request.addCustomHeader("Api-Key", it)
            }
            ALUserManager.getMemberId()?.toString()?.takeIf { it.isNotEmpty() }?.let {
                request.addCustomHeader("Member-Id", it)
            }
        }

        val httpUrl = chain.request().url.newBuilder().apply {
            // Removing the parameters before adding them keeps caller values from showing up
            // twice. For example, ?language=x&page=2 becomes
            // ?page=2&language=<current>&appPlatform=Android&bundle=…&appVersion=….
            if (chain.request().method == "GET") {
                removeAllQueryParameters("language")
                removeAllQueryParameters("appPlatform")
                removeAllQueryParameters("bundle")
                addQueryParameter("language", OneAppLanguageManager.getCurrentLanguage().keyAL)
                addQueryParameter("appPlatform", "Android")
                addQueryParameter("bundle", AppApplication.appApplication.apiKey)
                addQueryParameter("appVersion", GlobalOneAppData.appApplicationDetail.appVersionName)
            }
        }

        val requestBuilder = request.url(httpUrl.build()).build()

        val response = chain.proceed(requestBuilder)

        val responseCode = response.code
        // get 401 unauthorized
        if (responseCode == 401) {
            // hand the 401 over to the logout or unauthorized flow
            val isAlOneBU = OneLoginBU401Manager.isCIAMAlone(AppStyle.AL)
            if (isAlOneBU) {
                OneLoginLogoutManager.triggerOneLoginLogout()
            } else {
                UnAuthorizedManager.triggerFromALApi()
            }
            // The response is closed here because the caller gets the exception instead and could
            // never release its body.
            response.close()
            throw OneAppUnauthorizedStatusException()
        }
        return response
    }
}
