/*
 * Converts a coupon set detail response into the same formatted details model used for single
 * coupons, through the response's format call, which may return null.
 */
package com.valmera.projectsea.kdp_coupon.detail.usecase

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponSetDetailResponse

internal object CouponSetDetailResponseToModelLambda :
    (KDPCouponSetDetailResponse) -> KDPFormattedCouponDetailsModel? {
    override fun invoke(it: KDPCouponSetDetailResponse): KDPFormattedCouponDetailsModel? {
        return it.format()
    }

}
