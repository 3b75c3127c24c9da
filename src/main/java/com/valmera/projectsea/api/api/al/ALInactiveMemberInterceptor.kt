/*
 * Checks replies to methods marked with ALInactiveMemberHandling. When a reply is a 417 whose JSON
 * Message equals "1050", it closes the reply, starts the inactive-member flow and throws
 * OneAppUnauthorizedStatusException instead of returning it. The request itself is sent unchanged,
 * and only the reply is inspected after proceed.
 */
package com.valmera.projectsea.api.api.al

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valmera.projectsea.api.annotation.ALInactiveMemberHandling
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.api.manager.onelogin.OneLoginBU401Manager
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedPopupState
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class ALInactiveMemberInterceptor : Interceptor {

    /**
     * Gson is built on first use and reused for every later check.
     */
    val gsonLazy = lazy { Gson() }
    fun getGson() = gsonLazy.value

    fun isInactiveMemberHandled(request: Request): Boolean {
        val invocation = request.tag(Invocation::class.java)
        return runCatching {
            invocation?.method()?.getAnnotation(ALInactiveMemberHandling::class.java) != null
        }.getOrDefault(false)
    }

    fun isInactiveMemberResponse(response: Response): Boolean {
        return runCatching {
            // peekBody copies at most 1 MiB without consuming the body, so an unmatched response
            // stays readable downstream; any read or parse failure makes the check false.
            val responseBodyString = response.peekBody(1024 * 1024).string()
            return@runCatching response.code == 417 && "1050" == getGson().fromJson(
                responseBodyString,
                JsonObject::class.java
            )?.get("Message")?.asString
        }.getOrDefault(false)
    }

    fun handleInactiveMember() {
        if (OneLoginBU401Manager.isCIAMAlone(AppStyle.AL)) {
            OneLoginLogoutManager.triggerOneLoginLogout()
            // runBlocking holds the network thread until emit returns, so the popup state is
            // emitted before the exception is thrown.
            runBlocking {
                UnAuthorizedManager.popupState.emit(UnAuthorizedPopupState.ALInactiveMember)
            }
        } else {
            UnAuthorizedManager.triggerFromALApiInactiveUser()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (isInactiveMemberHandled(request) && isInactiveMemberResponse(response)) {
            response.close()
            handleInactiveMember()
            throw OneAppUnauthorizedStatusException()
        }

        return response
    }
}
