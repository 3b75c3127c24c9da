/*
 * Posts a promotion-code redemption through oneWalletHttpClient as JSON with the general
 * access-token header, decodes the reply as a nullable OneWalletCouponRedeemResponse, and runs it
 * all inside OneAppApiSafeCall.
 */
package com.valmera.projectsea.api.api.onewallet.client

import com.valmera.projectsea.api.api.ApiClient
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.onewallet.request.OneWalletCouponRedeemRequest
import com.valmera.projectsea.api.api.onewallet.response.OneWalletCouponRedeemResponse
import com.valmera.projectsea.api.util.useGeneralHeaderAccessToken

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path

suspend fun ApiClient.applyOneWalletPromotionCode(request: OneWalletCouponRedeemRequest) = OneAppApiSafeCall {
    oneWalletHttpClient.post {
        url {
            // Only the path is set here, so the scheme and host come from how oneWalletHttpClient
            // is set up.
            path("api/apply_promotion_code")
        }
        useGeneralHeaderAccessToken(true)
        contentType(ContentType.Application.Json)
        // The whole request object is the body, and the JSON content type above decides how it is
        // serialized.
        setBody(request)
    }.body<OneWalletCouponRedeemResponse?>()
}
