/*
 * Supplies a new MutableSharedFlow with no replay for claim results; it is the lazy initializer of
 * the view model's claim flow, so results emitted with no collector are dropped.
 */
package com.valmera.projectsea.kdp_coupon.detail.viewmodel

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

internal object ClaimCouponFlowFactory :
    Function0<MutableSharedFlow<ResultState<BaseOneAppResponse, KDPError>>> {
    override fun invoke(): MutableSharedFlow<ResultState<BaseOneAppResponse, KDPError>> {
        return MutableSharedFlow()
    }

}
