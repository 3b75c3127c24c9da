/*
 * Wraps four coupon endpoints as suspend functions that POST through one shared Ktor HttpClient.
 * Each request and its body decoding run inside an AlApiSafeCall block, and the function returns
 * that block's Result. The calls share no state besides the client and need no set order.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.api.al.request.coupon.AlClaimCouponRequest
import com.valmera.projectsea.api.api.al.request.coupon.AlCouponDetailRequest
import com.valmera.projectsea.api.api.al.request.coupon.AlCouponSetDetailRequest
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponDetailResponse
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponListResponse
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponSetDetailResponse
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.model.Result

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.path

class AlCouponKtorApiClient(
    private val httpClient: HttpClient
) {
    /**
     * Sends no request body and decodes the reply straight into AlCouponListResponse.
     */
    suspend fun getCouponWalletList(): Result<AlCouponListResponse> {
        return AlApiSafeCall {
            httpClient.post {
                url {
                    path("api/v3/noc/getCoupons")
                }
            }.body()
        }
    }

    /**
     * Rebuilds the response so its coupon carries the requested couponId, overwriting any id the
     * server sent. A null coupon stays null.
     */
    suspend fun getCouponDetail(couponId: String): Result<AlCouponDetailResponse> {
        return AlApiSafeCall {
            httpClient.post {
                url {
                    path("api/v3/noc/getCouponDetail")
                }
                setBody(AlCouponDetailRequest(couponId))
            }.body<AlCouponDetailResponse>()
                .run { AlCouponDetailResponse(coupon?.copy(couponId = couponId)) }
        }
    }

    /**
     * Returns the decoded set-detail body unchanged, unlike getCouponDetail, which rewrites the
     * coupon id.
     */
    suspend fun getCouponSetDetail(couponId: String): Result<AlCouponSetDetailResponse> {
        return AlApiSafeCall {
            httpClient.post {
                url {
                    path("api/v3/noc/getCouponDetailSet")
                }
                setBody(AlCouponSetDetailRequest(couponId))
            }.body<AlCouponSetDetailResponse>()
        }
    }

    /**
     * Sends the caller-built request as it is. Only ALBaseResponse fields are decoded from the
     * reply.
     */
    suspend fun claimCoupon(request: AlClaimCouponRequest): Result<ALBaseResponse> {
        return AlApiSafeCall {
            httpClient.post {
                url {
                    path("api/v3/noc/useCoupon")
                }
                setBody(request)
            }.body()
        }
    }
}
