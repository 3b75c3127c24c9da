/*
 * Caches the last fetched rewards, reward groups, point ranges and malls, and derives the filtered
 * list the presenter shows. getRedeemableRewardList asks RewardWorker for all four lists and
 * stores their non-null entries. It then pushes the filtered rewards to the presenter with
 * filterApplied false; failures and app-update signals pass straight through. applyFilters reruns
 * the filter on the cached data using the selections in RewardsListFilterDataHolder, so it only
 * sees rewards after a successful fetch.
 */
package com.valmera.projectsea.core.reward.list.redeemable

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.model.RewardGroup
import com.valmera.projectsea.common.model.RewardPointRange
import com.valmera.projectsea.common.util.filterByCheckListContainId
import com.valmera.projectsea.core.worker.RewardWorker

class RewardListInteractor(private val disposableManager: DisposableManager, private val presenter: RewardListPresenter) {
    /**
     * Each list starts empty and is replaced only when the worker returns a non-null list; a null
     * list keeps the previous value.
     */
    var malls = listOf<Mall>()
    var rewardGroups = listOf<RewardGroup>()
    var rewardPointRanges = listOf<RewardPointRange>()
    var redeemableRewards = listOf<Reward>()

    private val rewardWorker = RewardWorker(ServerSource())

    /**
     * Applies the mall, group and point-range filters in turn. An empty point-range selection
     * keeps every reward; otherwise the first redemption rule's point must fall inside a selected
     * range, inclusive (range 100..500 keeps 500 and drops 501).
     */
    fun getFilteredRewards(): ArrayList<Reward> {
        val selectedMalls = RewardsListFilterDataHolder.selectedMallIds
        val selectedRewardGroups = RewardsListFilterDataHolder.selectedRewardGroupCodes
        val selectedRewardPoints = RewardsListFilterDataHolder.selectedRewardPointRangeNames

        // Copied into an ArrayList because the presenter takes that type.
        return ArrayList(
            redeemableRewards
                .filterByCheckListContainId(selectedMalls, { it.mallId })
                .filterByCheckListContainId(selectedRewardGroups, { it.groupCode })
                .filterRewardByPointRange(selectedRewardPoints, rewardPointRanges)
        )
    }

    fun getRedeemableRewardList() {
        rewardWorker.getRewards(disposableManager, object : RewardWorker.RewardListCallback {
            override fun onSuccess(rewards: ArrayList<Reward?>?, rewardGroups: ArrayList<RewardGroup?>?, rewardPointRanges: ArrayList<RewardPointRange?>?, malls: ArrayList<Mall?>?) {
                rewards?.let { this@RewardListInteractor.redeemableRewards = it.filterNotNull() }
                rewardGroups?.let { this@RewardListInteractor.rewardGroups = it.filterNotNull() }
                rewardPointRanges?.let { this@RewardListInteractor.rewardPointRanges = it.filterNotNull() }
                malls?.let { this@RewardListInteractor.malls = it.filterNotNull() }
                // false marks a fresh load rather than a user-applied filter.
                presenter.setRedeemableRewards(getFilteredRewards(), false)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

        })
    }

    fun applyFilters() {
        // setRedeemableRewards hides the loader again synchronously, right after it is shown here.
        presenter.showLoading()
        presenter.setRedeemableRewards(getFilteredRewards(), true)
    }

    fun openRewardDetailPage(id: String) {
        // An id missing from the cache leads to no navigation at all.
        val reward = redeemableRewards.firstOrNull { it.id == id }
        reward?.let {
            presenter.openRedeemableRewardDetailPage(it)
        }
    }
}
