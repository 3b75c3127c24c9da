/*
 * Adds auth headers to every outgoing request before passing it on: an access token always, and,
 * for a logged-in user, an API key and a member id when each is non-null and non-empty.
 */
package com.valmera.projectsea.api.api.acx

import com.valmera.projectsea.api.util.InterceptorUtil.addCustomHeader
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AcxProjectInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        builder.addCustomHeader("Access-Token", EncryptedNdkUtil.alAccessToken)

        if (ALUserManager.isLogin()) {
            ALUserManager.getApiKey()?.let {
                if (it.isNotEmpty()) {
                    builder.addCustomHeader("Api-Key", it)
                }
            }
            // The member id is checked through its string form, so any non-null id whose
            // toString() is non-empty is sent.
            ALUserManager.getMemberId()?.let {
                if (it.toString().isNotEmpty()) {
                    builder.addCustomHeader("Member-Id", it.toString())
                }
            }
        }

        return chain.proceed(builder.build())
    }
}
