/*
 * Implements the coupon detail use case by forwarding each request to the KDP repository. The
 * repository result then goes through transform with a fixed converter object. Claims keep the
 * base response as it is, while both single and set detail responses are formatted into the same
 * details model. System variables are read from global app data, not from the repository.
 */
package com.valmera.projectsea.kdp_coupon.detail.usecase

import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.kdp_coupon.transform

class CouponDetailUseCaseImpl(private val repository: KDPRepository) : CouponDetailUseCase {
    override suspend fun claimCoupon(
        couponId: String,
        partnerCode: String
    ) = repository.claimCoupon(
        couponId,
        partnerCode
    ).transform(BaseResponseIdentityLambda)

    override suspend fun getCouponDetail(
        id: String
    ) = repository.getCouponDetail(id)
        .transform(CouponDetailResponseToModelLambda)

    override suspend fun getCouponSetDetail(
        id: String
    ) = repository.getCouponSetDetail(id)
        .transform(CouponSetDetailResponseToModelLambda)

    /**
     * Returns whatever GlobalOneAppData holds at call time, including null.
     */
    override suspend fun getSystemVariables(): OneAppSystemVariable? {
        return GlobalOneAppData.oneAppSystemVariable
    }

}
