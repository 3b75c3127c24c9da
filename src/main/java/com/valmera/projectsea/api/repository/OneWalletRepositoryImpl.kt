/*
 * Implements coupon redemption with no injected dependencies by calling an extension function from
 * the OneWallet client package on ApiClient.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.ApiClient
import com.valmera.projectsea.api.api.onewallet.client.applyOneWalletPromotionCode
import com.valmera.projectsea.api.api.onewallet.request.OneWalletCouponRedeemRequest

class OneWalletRepositoryImpl : OneWalletRepository {

    override suspend fun postCouponRedeem(
        request: OneWalletCouponRedeemRequest
    ) = ApiClient.applyOneWalletPromotionCode(request)
}
