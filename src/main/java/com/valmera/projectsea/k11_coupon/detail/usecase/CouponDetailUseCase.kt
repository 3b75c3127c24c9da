/*
 * Declares what a coupon detail screen needs for its data: loading one coupon or a coupon set by
 * id, claiming a coupon for a partner, and reading system variables.
 */
package com.valmera.projectsea.k11_coupon.detail.usecase

import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface CouponDetailUseCase {

    suspend fun getCouponDetail(id: String): ResultState<K11FormattedCouponDetailsModel, KDPError>
    suspend fun getCouponSetDetail(id: String): ResultState<K11FormattedCouponDetailsModel, KDPError>
    suspend fun claimCoupon(couponId: String, partnerCode: String): ResultState<BaseOneAppResponse, KDPError>
    /**
     * The nullable type means callers must handle a missing value.
     */
    suspend fun getSystemVariables(): OneAppSystemVariable?
}
