/*
 * Declares the coupon detail operations: claiming a coupon with a partner code, loading single
 * coupon or coupon set details, and reading system variables. The network calls return a
 * ResultState typed with the payload and KDPError. System variables come back as a plain nullable
 * value.
 */
package com.valmera.projectsea.kdp_coupon.detail.usecase

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface CouponDetailUseCase {
    suspend fun claimCoupon(
        couponId: String,
        partnerCode: String
    ): ResultState<BaseOneAppResponse, KDPError>

    suspend fun getCouponDetail(
        id: String
    ): ResultState<KDPFormattedCouponDetailsModel, KDPError>

    suspend fun getCouponSetDetail(
        id: String
    ): ResultState<KDPFormattedCouponDetailsModel, KDPError>

    suspend fun getSystemVariables(): OneAppSystemVariable?
}
