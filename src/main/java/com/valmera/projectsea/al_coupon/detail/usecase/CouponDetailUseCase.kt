/*
 * Declares what the coupon details flow needs: reading system variables, loading a single coupon
 * or a coupon set, and claiming a coupon with a partner code.
 */
package com.valmera.projectsea.al_coupon.detail.usecase

import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface CouponDetailUseCase {
    suspend fun getSystemVariables(): OneAppSystemVariable?
    suspend fun getCouponDetail(id: String): ResultState<AlFormattedCouponDetailsModel, KDPError>
    /**
     * Returns the same formatted model type as getCouponDetail, so one consumer can show either a
     * coupon or a coupon set.
     */
    suspend fun getCouponSetDetail(id: String): ResultState<AlFormattedCouponDetailsModel, KDPError>

    suspend fun claimCoupon(couponId: String, partnerCode: String): ResultState<ALBaseResponse, KDPError>
}
