/*
 * Adds per-business-unit API key headers to Retrofit requests whose service method carries
 * OneAppAPISetting with updateAllBuHeader set. The Retrofit Invocation tag on the request leads to
 * the method's annotation. Each of the KDP, K11, AL and OneLogin user managers is checked for
 * login, and a logged-in one contributes its own header, mostly from OneLoginApiConstants. A CIAM
 * token is fetched once up front and shared by the K11 and ciam branches. Requests without the tag
 * or the flag are only rebuilt and passed on.
 */
package com.valmera.projectsea.api.api

import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.api.util.InterceptorUtil
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber

/**
 * 網路請求的Header 的攔截器
 * 提供更新所有 BU 的 API Key Header
 */

class AllBUHeaderInterceptor : Interceptor, RestfulApiUseCase {
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("AllBUHeaderInterceptor::intercept()")

        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val urlBuilder = request.url.newBuilder()
        // Retrofit attaches this tag to the calls it makes; for other requests it is null, and no
        // header is added.
        val invocation = request.tag(Invocation::class.java)
        // Null unless the method is flagged updateAllBuHeader and the OneLogin user is logged in.
        // It is computed once, so the K11 and ciam branches see the same value.
        val ciamTokenForSpecificApi: String? = invocation?.method()
            ?.getAnnotation(OneAppAPISetting::class.java)
            ?.takeIf { it.updateAllBuHeader }
            ?.let {

                if (OneLoginUserManager.isLogin()) {
                    OneLoginApiConstants.getTokenCIAMTokenForSpecificApi()
                } else null

            }

        invocation?.method()?.getAnnotation(OneAppAPISetting::class.java)?.let { oneAppAPISetting ->
            if (oneAppAPISetting.updateAllBuHeader) {

                if (KDPUserManager.isLogin()) {
                    // A null key skips the header instead of sending an empty value; the same
                    // holds for the K11 and nwc keys below.
                    OneLoginApiConstants.header_kdp_api_key?.let { key ->
                        InterceptorUtil.addCustomHeader(
                            builder = requestBuilder,
                            headerKey = "kdp-api-key",
                            headerValue = key
                        )
                    }
                }

                if (K11UserManager.isLogin()) {
                    // A non-empty CIAM token takes precedence over the stored K11 key. For
                    // example, if OneLogin is logged out the token is null, so header_k11_api_key
                    // is sent; an empty token also falls back to it.
                    if (ciamTokenForSpecificApi != null && ciamTokenForSpecificApi.isNotEmpty()) {
                        InterceptorUtil.addCustomHeader(
                            builder = requestBuilder,
                            headerKey = "k11-api-key",
                            headerValue = ciamTokenForSpecificApi
                        )
                    } else {
                        OneLoginApiConstants.header_k11_api_key?.let { key ->
                            InterceptorUtil.addCustomHeader(
                                builder = requestBuilder,
                                headerKey = "k11-api-key",
                                headerValue = key
                            )
                        }
                    }
                }

                if (ALUserManager.isLogin()) {
                    OneLoginApiConstants.header_nwc_api_key?.let { key ->
                        InterceptorUtil.addCustomHeader(
                            builder = requestBuilder,
                            headerKey = "nwc-api-key",
                            headerValue = key
                        )
                    }
                }


                if (OneLoginUserManager.isLogin()) {
                    // Only null is skipped here, so an empty token would still be sent as
                    // ciam-api-key.
                    ciamTokenForSpecificApi?.let {
                        InterceptorUtil.addCustomHeader(
                            builder = requestBuilder,
                            headerKey = "ciam-api-key",
                            headerValue = ciamTokenForSpecificApi
                        )
                    }
                }

            }
        }

        // The URL builder is never changed, so the URL stays the same and only the added headers
        // differ from the original request.
        val updatedRequest = requestBuilder.url(urlBuilder.build()).build()
        return chain.proceed(updatedRequest)
    }
}
