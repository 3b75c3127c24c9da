/*
 * Declares one suspending call that yields either the formatted coupon wallet screen model or a
 * KDPError, both wrapped in ResultState.
 */
package com.valmera.projectsea.al_coupon.list.usecase

import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponListScreenModel
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface CouponWalletListUseCase {
    suspend fun getCouponWalletList(): ResultState<AlFormattedCouponListScreenModel, KDPError>
}
