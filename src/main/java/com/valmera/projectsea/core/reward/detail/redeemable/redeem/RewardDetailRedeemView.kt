/*
 * Receives the redeem screen's view models from the presenter: fixed reward data, per-quantity
 * updates, and success or failure states, alongside LoadDataView's loading and error callbacks.
 */
package com.valmera.projectsea.core.reward.detail.redeemable.redeem

import com.valmera.projectsea.core.base.LoadDataView

interface RewardDetailRedeemView :
    LoadDataView {
    fun setNormalState(viewModel: RewardDetailRedeemNormalViewModel.FixedData)

    fun changeRedeemQuantity(viewModel: RewardDetailRedeemNormalViewModel.VariableData)

    fun setSuccessState(viewModel: RewardDetailRedeemSuccessViewModel)

    fun setFailState(viewModel: RewardDetailRedeemFailViewModel)
}
