/*
 * Declares the contract for redeeming a coupon code, giving a success bundle or an error result.
 */
package com.valmera.projectsea.kdp_redeem_code.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdp_redeem_code.model.RedeemCodeSuccessBundle

interface KDPRedeemCodeUseCase {
    suspend fun redeemCouponCode(couponCode: String): Result<RedeemCodeSuccessBundle>
}
