/*
 * Fetches and redeems coupons for the signed-in member through one shared Ktor client. Each call
 * sets a path on that client, adds the general access-token header, reads the body into a response
 * type, and runs inside OneAppApiSafeCall, whose Result it returns. Only the coupon-detail call
 * reshapes the body before returning it.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.api.kdp.request.KDPClaimCouponRequest
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponDetailResponse
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponListResponse
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponSetDetailResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.util.useGeneralHeaderAccessToken
import com.valmera.projectsea.base.model.Result

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.path

/**
 * Every call uses kdpMemberHttpClient, so any shared setup on that client applies to all four.
 */
class KDPMemberKtorApiClient(
    internal val kdpMemberHttpClient: HttpClient
) {
    /**
     * The response is rebuilt so its coupon carries the requested couponId; a null coupon stays
     * null, and meta is copied across because the new object would otherwise lack it.
     */
    suspend fun getCouponDetail(
        couponId: String
    ): Result<KDPCouponDetailResponse> {
        return OneAppApiSafeCall {
            kdpMemberHttpClient.get {
                url {
                    // couponId goes into the path as given, so "abc" yields
                    // v2/users/coupon_detail/abc.
                    path("v2/users/coupon_detail/$couponId")
                }
                useGeneralHeaderAccessToken()
            }.body<KDPCouponDetailResponse>().let { response ->
                // NOTE: 요청한 couponId 를 coupon 에 채워 넣음
                KDPCouponDetailResponse(response.coupon?.copy(couponId = couponId))
                    .apply { meta = response.meta }
            }
        }
    }

    /**
     * Same request shape as getCouponDetail, but on the v1 set-detail path and returned unchanged.
     */
    suspend fun getCouponSetDetail(
        couponId: String
    ): Result<KDPCouponSetDetailResponse> {
        return OneAppApiSafeCall {
            kdpMemberHttpClient.get {
                url {
                    path("v1/users/coupon_set_detail/$couponId")
                }
                useGeneralHeaderAccessToken()
            }.body<KDPCouponSetDetailResponse>()
        }
    }

    suspend fun getCouponWalletList(): Result<KDPCouponListResponse> {
        return OneAppApiSafeCall {
            kdpMemberHttpClient.get {
                url {
                    path("v2/users/coupon_list")
                }
                useGeneralHeaderAccessToken()
            }.body<KDPCouponListResponse?>()
        }
    }

    suspend fun claimCoupon(
        request: KDPClaimCouponRequest
    ): Result<BaseOneAppResponse> {
        return OneAppApiSafeCall {
            kdpMemberHttpClient.post {
                url {
                    path("v1/users/coupon_redeem")
                }
                // The request object becomes the POST body sent to the redeem path.
                setBody(request)
                useGeneralHeaderAccessToken()
            }.body<BaseOneAppResponse?>()
        }
    }
}
