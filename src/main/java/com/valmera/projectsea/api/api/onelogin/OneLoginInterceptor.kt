/*
 * Rewrites each outgoing OneLogin request and inspects its response. Headers come from
 * OneLoginApiConstants, and GET requests get their lang query parameter set. After the call, the
 * body is read once into a string. A 400 reply is parsed into OneLoginBaseResponse and handed to
 * resolveRestfulApiResponse, while a 401 starts OneLogin401Manager's flow. The response is then
 * rebuilt around the buffered text and returned in every case.
 */
package com.valmera.projectsea.api.api.onelogin

import com.google.gson.Gson
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBaseResponse
import com.valmera.projectsea.api.util.InterceptorUtil.addCustomHeader
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLogin401Manager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class OneLoginInterceptor: Interceptor, RestfulApiUseCase {

    open override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
            .addCustomHeader("Accept","application/json")
        val urlBuilder: HttpUrl.Builder = originalRequest.url.newBuilder()

        // Each optional header is added only when its constant is non-null; platform and bundle
        // below are always sent.
        OneLoginApiConstants.header_k11_api_key?.let{ it ->
            requestBuilder.addCustomHeader("k11-api-key", it)
        }
        OneLoginApiConstants.header_nwc_api_key?.let{ it ->
            requestBuilder.addCustomHeader("nwc-api-key", it)
        }
        OneLoginApiConstants.header_kdp_api_key?.let{ it ->
            requestBuilder.addCustomHeader("kdp-api-key", it)
        }
        OneLoginApiConstants.header_k11_vip_account_no?.let{ it ->
            requestBuilder.addCustomHeader("k11-vip-account-no", it)
        }
        OneLoginApiConstants.header_login_source?.let{ it ->
            requestBuilder.addCustomHeader("login-source", it)
        }
        OneLoginApiConstants.header_nwc_member_id?.let{ it ->
            requestBuilder.addCustomHeader("nwc-member-id", it)
        }
        OneLoginApiConstants.header_kdp_member_number?.let{ it ->
            requestBuilder.addCustomHeader("kdp-member-number", it)
        }
        OneLoginApiConstants.header_k11_account_id?.let{ it ->
            requestBuilder.addCustomHeader("k11-account-id", it)
        }
        OneLoginApiConstants.header_k11_guest_token?.let{ it ->
            requestBuilder.addCustomHeader("k11-guest-token", it)
        }
        requestBuilder.addCustomHeader("platform", "android")
        requestBuilder.addCustomHeader("bundle", OneLoginApiConstants.header_bundle)

        if (chain.request().method == "GET") {
            // Removing first leaves a single lang value: "?lang=en&x=1" with lang zh becomes
            // "?x=1&lang=zh".
            urlBuilder.removeAllQueryParameters("lang")
            urlBuilder.addQueryParameter("lang", OneLoginApiConstants.lang)
        }
        val request: Request = requestBuilder
            .url(urlBuilder.build())
            .build()
        val result = chain.proceed(request)
        var body = result.body
        // string() consumes the body stream, which is why the response is rebuilt with this saved
        // text before it is returned.
        var content = body?.string()
        val contentType: MediaType? = body?.contentType()
        var restfulApiResponse: OneLoginBaseResponse? = null
        when (result.code) {
            400 -> {
                try {
                    // A body that is not valid JSON is only logged, and restfulApiResponse then
                    // stays null when it is passed on.
                    restfulApiResponse = Gson().fromJson(content, OneLoginBaseResponse::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                resolveRestfulApiResponse(restfulApiResponse)
            }
            401 -> {
                // The 401 response itself is still returned to the caller after this call.
                OneLogin401Manager.trigger401Flow()
            }
        }
        return result
            .newBuilder()
            .body(ResponseBody.create(contentType, content ?: ""))
            .build()
    }
}
