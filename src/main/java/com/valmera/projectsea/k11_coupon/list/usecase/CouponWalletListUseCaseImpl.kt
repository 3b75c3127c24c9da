/*
 * Implements the coupon wallet use case by fetching from K11Repository and formatting what it
 * returns into the screen model.
 */
package com.valmera.projectsea.k11_coupon.list.usecase

import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponListScreenModel
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.k11_coupon.transform
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

class CouponWalletListUseCaseImpl(
    private val repository: K11Repository
) : CouponWalletListUseCase {

    override suspend fun getCouponWalletList(): ResultState<K11FormattedCouponListScreenModel, KDPError> {
        // format is called inside the lambda passed to transform on the repository result.
        return repository.getCouponWalletList().transform {
            it.format()
        }
    }
}
