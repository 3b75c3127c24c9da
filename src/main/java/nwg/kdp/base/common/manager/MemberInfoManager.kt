/*
 * Declares the contract for member tier and point balance data, each exposed as a StateFlow of
 * ApiState with refresh and reset calls, while point balance updates are signalled separately
 * through a SharedFlow of Unit.
 */
package nwg.kdp.base.common.manager

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import nwd.kdp.shared.model.KDPMemberPointBalanceModel
import nwd.kdp.shared.network.response.kdp.KDPGetMemberTierResponse
import nwg.kdp.base.model.ApiState

interface MemberInfoManager {
    val memberTierCode: Long?

    val memberTierFlow: StateFlow<ApiState<KDPGetMemberTierResponse>>
    val pointBalanceFlow: StateFlow<ApiState<KDPMemberPointBalanceModel>>
    val pointBalanceUpdatedFlow: SharedFlow<Unit>

    fun updateMemberTier(forceRefresh: Boolean = false)
    fun resetMemberTier()

    fun resetPointBalance()

    fun onPointBalanceUpdated()
}
