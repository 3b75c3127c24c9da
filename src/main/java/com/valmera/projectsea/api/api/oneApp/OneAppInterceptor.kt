package com.valmera.projectsea.api.api.oneApp

import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class OneAppInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url
        val remainingHeaderRequestBuilder = InterceptorUtil.addCustomHeader(
            originalRequest.newBuilder(),
            "Accept",
            "application/json"
        )
        val token = (if (K11UserManager.isLogin()) {
            if (OneLoginUserManager.isLogin()) {
                OneLoginApiConstants.tokenCIAMTokenForSpecificApi
            } else {
                K11UserManager.getAccessToken()
            }
        } else {
            K11UserManager.getGuestAccessToken()
        }) ?: ""
        InterceptorUtil.addCustomHeader(
            remainingHeaderRequestBuilder,
            "k11-token",
            token
        )
        val newUrl = originalHttpUrl.newBuilder().build()

        val newRequest = remainingHeaderRequestBuilder.url(newUrl).build()
        return chain.proceed(newRequest)
    }
}
