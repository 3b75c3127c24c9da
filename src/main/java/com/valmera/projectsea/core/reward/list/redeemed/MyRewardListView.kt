/*
 * Contract for the redeemed-reward list screen: it shows the rows and opens either the redeemable
 * list or one reward's detail.
 */
package com.valmera.projectsea.core.reward.list.redeemed

import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.core.base.LoadDataView

interface MyRewardListView : LoadDataView {
  fun setRewards(viewModels: List<MyRewardListViewModel>)
  fun openRedeemableListPage()
  fun openMyRewardDetailPage(reward: Reward)
}
