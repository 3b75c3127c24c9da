/*
 * Fetches the coupon wallet list from ALRepository, then runs the raw AlCouponListResponse through
 * transform with a private formatter that calls format on the response, so callers receive a
 * screen model or a KDPError.
 */
package com.valmera.projectsea.al_coupon.list.usecase

import com.valmera.projectsea.al_coupon.transform
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponListScreenModel
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponListResponse
import com.valmera.projectsea.api.repository.ALRepository
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

/**
 * UseCase for getting the coupon wallet list.
 * See [CouponWalletListUseCase] for definition
 */
class CouponWalletListUseCaseImpl(
    private val repository: ALRepository
) : CouponWalletListUseCase {

    override suspend fun getCouponWalletList(): ResultState<AlFormattedCouponListScreenModel, KDPError> {
        return repository.getCouponWalletList().transform(ResponseFormatter)
    }

    /**
     * Stateless singleton function object, so each call reuses one instance; its nullable return
     * type follows what format returns.
     */
    private object ResponseFormatter: (AlCouponListResponse) -> AlFormattedCouponListScreenModel? {
        override fun invoke(response: AlCouponListResponse): AlFormattedCouponListScreenModel? {
            return response.format()
        }
    }

}
