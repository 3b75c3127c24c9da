/*
 * Declares one suspend call that fetches the coupon wallet as a formatted screen model or a
 * KDPError, wrapped in ResultState.
 */
package com.valmera.projectsea.kdp_coupon.list.usecase

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListScreenModel
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface CouponWalletListUseCase {
    suspend fun getCouponWalletList(): ResultState<KDPFormattedCouponListScreenModel, KDPError>
}
