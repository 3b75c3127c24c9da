package com.valmera.projectsea.onewallet.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.onewallet.model.RedeemCodeSuccessBundle

/**
 * Redeem-code operations; each returns a Result carrying a RedeemCodeSuccessBundle on success.
 */
interface OneWalletRedeemCodeUseCase {

    /**
     * assign and claim B2B coupon code.
     * Depend on response return redeem k$ and coupon name.
     */
    suspend fun assignB2BCoupon(
        couponCode: String,
    ): Result<RedeemCodeSuccessBundle>

    /**
     * redeem coupon code for one wallet.
     */
    suspend fun redeemCouponCode(
        couponCode: String,
        bu: String,
    ): Result<RedeemCodeSuccessBundle>
}
