/*
 * Wraps the coupon endpoints in suspend calls on the shared HttpClient. Each method sets only a
 * relative path, adds the access-token header with useGeneralHeaderAccessToken, parses the reply
 * body into its response type and runs inside OneAppApiSafeCall, which returns a Result. The
 * methods share no state beyond the client, so they can be called in any order.
 */
package com.valmera.projectsea.api.api.k11

import com.valmera.projectsea.api.api.k11.request.coupon.K11AssignB2BCouponRequest
import com.valmera.projectsea.api.api.k11.request.coupon.K11ClaimCouponRequest
import com.valmera.projectsea.api.api.k11.response.coupon.K11AssignB2BCouponResponse
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponDetailResponse
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponListResponse
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponSetDetailResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.util.useGeneralHeaderAccessToken
import com.valmera.projectsea.base.model.Result

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.path

class K11CouponKtorApiClient(
    private val httpClient: HttpClient,
) {

    /**
     * Takes no arguments; the list depends only on the user behind the access token.
     */
    suspend fun getCouponWalletList(): Result<K11CouponListResponse> = OneAppApiSafeCall {
        httpClient.get {
            url { path("v5/users/coupon_list") }
            useGeneralHeaderAccessToken()
        }.body()
    }

    suspend fun getCouponDetail(
        couponId: String
    ): Result<K11CouponDetailResponse> = OneAppApiSafeCall {
        // The parsed response is rebuilt below rather than returned as is.
        httpClient.get {
            url { path("v5/users/coupon_detail/$couponId") }
            useGeneralHeaderAccessToken()
        }.body<K11CouponDetailResponse>().run {
            // The returned coupon carries the requested id
            K11CouponDetailResponse(
                coupon = coupon?.copy(
                    couponId = couponId
                )
            ).apply {
                // The rebuilt object is created with only the coupon, so meta is copied over from
                // the parsed reply; without this line it would keep its constructor default. If
                // coupon is null, the result still has a null coupon but keeps the copied meta.
                meta = this@run.meta
            }
        }
    }

    suspend fun getCouponSetDetail(
        couponSetId: String
    ): Result<K11CouponSetDetailResponse> = OneAppApiSafeCall {
        httpClient.get {
            url { path("v5/users/coupon_set_detail/$couponSetId") }
            useGeneralHeaderAccessToken()
        }.body<K11CouponSetDetailResponse>()
    }

    /**
     * Only the base response is read back, so success is judged from its common fields alone.
     */
    suspend fun claimCoupon(
        body: K11ClaimCouponRequest
    ): Result<BaseOneAppResponse> = OneAppApiSafeCall {
        httpClient.post {
            url { path("v5/users/coupon_redeem") }
            setBody(body)
            useGeneralHeaderAccessToken()
        }.body()
    }

    suspend fun assignB2BCoupon(
        userId: String,
        body: K11AssignB2BCouponRequest
    ): Result<K11AssignB2BCouponResponse> = OneAppApiSafeCall {
        httpClient.post {
            // This endpoint is on v6 and takes userId in the path; the other calls use v5 with no
            // user id.
            url { path("v6/users/$userId/assign_b2b_coupon") }
            setBody(body)
            useGeneralHeaderAccessToken()
        }.body()
    }
}
