/*
 * Converts a raw coupon detail response into the formatted details model through the response's
 * own format call, whose result may be null.
 */
package com.valmera.projectsea.kdp_coupon.detail.usecase

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponDetailResponse

internal object CouponDetailResponseToModelLambda :
    (KDPCouponDetailResponse) -> KDPFormattedCouponDetailsModel? {
    override fun invoke(it: KDPCouponDetailResponse): KDPFormattedCouponDetailsModel? {
        return it.format()
    }

}
