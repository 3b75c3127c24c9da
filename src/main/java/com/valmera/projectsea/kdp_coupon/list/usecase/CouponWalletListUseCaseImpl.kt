/*
 * Implements the coupon wallet use case by asking KDPRepository for the wallet and formatting its
 * payload.
 */
package com.valmera.projectsea.kdp_coupon.list.usecase

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListScreenModel
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.kdp_coupon.transform
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

class CouponWalletListUseCaseImpl(
    private val repository: KDPRepository
) : CouponWalletListUseCase {
    override suspend fun getCouponWalletList(): ResultState<KDPFormattedCouponListScreenModel, KDPError> {
        // The repository result goes through transform with format(), so callers receive the
        // formatted screen model type.
        return repository.getCouponWalletList().transform { it.format() }
    }
}
