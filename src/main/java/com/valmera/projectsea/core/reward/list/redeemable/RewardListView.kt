/*
 * Screen contract the presenter drives: it opens a reward's detail page and shows the mapped rows,
 * on top of LoadDataView.
 */
package com.valmera.projectsea.core.reward.list.redeemable

import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.core.base.LoadDataView

interface RewardListView: LoadDataView {
    fun openRedeemableRewardDetailPage(reward: Reward)

    /**
     * filterApplied tells a fresh load apart from a user-applied filter.
     */
    fun setRewards(viewModels: List<RewardListViewModel>, filterApplied: Boolean)

}
