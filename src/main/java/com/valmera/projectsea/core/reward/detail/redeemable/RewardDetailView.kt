/*
 * Screen callbacks the presenter drives: fetch the KDP balance and render a built reward model.
 */
package com.valmera.projectsea.core.reward.detail.redeemable

import com.valmera.projectsea.core.base.LoadDataView

interface RewardDetailView : LoadDataView {

    fun getKdpPointBalance()

    fun setReward(dataModel: RewardDetailDataModel)

}
