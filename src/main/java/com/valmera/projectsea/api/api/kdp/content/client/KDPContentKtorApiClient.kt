/*
 * Calls two GET endpoints of the content API through the injected HttpClient, whose base URL and
 * JSON headers come from its defaults. Each call is wrapped in OneAppApiSafeCall to produce a
 * Result, and the decoded body is nullable.
 */
package com.valmera.projectsea.api.api.kdp.content.client

import com.valmera.projectsea.api.api.kdp.content.request.TermsBU
import com.valmera.projectsea.api.api.kdp.content.request.TermsType
import com.valmera.projectsea.api.api.kdp.content.response.KDPOnBoardingTermsResponse
import com.valmera.projectsea.api.api.kdp.content.response.KdpMerchantLogoResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.base.model.Result
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.path

class KDPContentKtorApiClient(val httpClient: HttpClient) {

    suspend fun getKdpTerms(
        type: TermsType,
    ): Result<KDPOnBoardingTermsResponse?> = OneAppApiSafeCall {
        httpClient.get {
            url { path("v1/terms") }
            // Only the terms type comes from the caller; the bu parameter is always sent as the
            // KDP value.
            parameter("type", type.stringValue)
            parameter("bu", TermsBU.KDP.stringValue)
        }.body<KDPOnBoardingTermsResponse?>()
    }

    /**
     * This call takes no parameters and sends only the path.
     */
    suspend fun getMerchantLogo(
    ): Result<KdpMerchantLogoResponse?> = OneAppApiSafeCall {
        httpClient.get {
            url { path("v1/merchant_logo") }
        }.body<KdpMerchantLogoResponse?>()
    }
}
