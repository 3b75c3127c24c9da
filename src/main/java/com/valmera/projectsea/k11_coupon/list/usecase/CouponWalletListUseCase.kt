/*
 * Declares one suspend call that returns either the formatted coupon list screen model or a
 * KDPError.
 */
package com.valmera.projectsea.k11_coupon.list.usecase

import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponListScreenModel
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface CouponWalletListUseCase {
    suspend fun getCouponWalletList(): ResultState<K11FormattedCouponListScreenModel, KDPError>
}
