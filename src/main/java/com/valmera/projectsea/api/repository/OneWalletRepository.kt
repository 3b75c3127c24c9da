/*
 * Declares one suspend call that redeems a OneWallet coupon and returns a Result whose response is
 * non-null, unlike the KDP repositories.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.onewallet.request.OneWalletCouponRedeemRequest
import com.valmera.projectsea.api.api.onewallet.response.OneWalletCouponRedeemResponse
import com.valmera.projectsea.base.model.Result

interface OneWalletRepository {
    suspend fun postCouponRedeem(request: OneWalletCouponRedeemRequest): Result<OneWalletCouponRedeemResponse>
}
