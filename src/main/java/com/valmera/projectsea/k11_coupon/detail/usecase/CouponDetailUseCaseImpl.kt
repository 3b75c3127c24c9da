/*
 * Implements the coupon detail contract by handing each network call to K11Repository and passing
 * the returned ResultState through transform. System variables come from global app state instead
 * of the repository. The class keeps no state besides the repository.
 */
package com.valmera.projectsea.k11_coupon.detail.usecase

import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.k11_coupon.transform
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

class CouponDetailUseCaseImpl(
    private val repository: K11Repository,
) : CouponDetailUseCase {

    /**
     * Single coupons and coupon sets both go through format(), so both return the same formatted
     * model type.
     */
    override suspend fun getCouponDetail(id: String): ResultState<K11FormattedCouponDetailsModel, KDPError> =
        repository.getCouponDetail(id)
            .transform { it.format() }

    override suspend fun getCouponSetDetail(id: String): ResultState<K11FormattedCouponDetailsModel, KDPError> =
        repository.getCouponSetDetail(id)
            .transform { it.format() }

    /**
     * The identity lambda keeps the repository's response as it is.
     */
    override suspend fun claimCoupon(couponId: String, partnerCode: String): ResultState<BaseOneAppResponse, KDPError> =
        repository.claimCoupon(couponId, partnerCode)
            .transform { it }

    override suspend fun getSystemVariables(): OneAppSystemVariable? {
        // Returns whatever GlobalOneAppData holds right now, which may be null, and makes no
        // network call.
        return GlobalOneAppData.oneAppSystemVariable
    }
}
