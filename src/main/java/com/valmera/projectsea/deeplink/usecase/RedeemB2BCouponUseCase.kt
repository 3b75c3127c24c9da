/*
 * Contract for redeeming a B2B coupon; every argument may be null, and the redeem response arrives
 * asynchronously.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPB2BCouponRedeemResponse
import io.reactivex.rxjava3.core.Single

interface RedeemB2BCouponUseCase {

    fun execute(couponCode: String?, redeemCode: String?, redeemCodeType: Int?): Single<KDPB2BCouponRedeemResponse>
}
