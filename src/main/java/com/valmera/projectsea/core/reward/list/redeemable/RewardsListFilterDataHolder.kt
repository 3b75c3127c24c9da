/*
 * Keeps the loaded reward filter options and the user's current selections in one shared
 * singleton, so every caller sees the same lists until reset empties them all.
 */
package com.valmera.projectsea.core.reward.list.redeemable

import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.model.RewardGroup
import com.valmera.projectsea.common.model.RewardPointRange

object RewardsListFilterDataHolder {
    var rewards: List<Reward> = emptyList()
    var rewardGroups: List<RewardGroup> = emptyList()
    var rewardPointRanges: List<RewardPointRange> = emptyList()
    var malls: List<Mall> = emptyList()

    /**
     * Selections are stored as keys (codes, names, ids), not as the model objects.
     */
    var selectedRewardGroupCodes: List<String> = emptyList()
    var selectedRewardPointRangeNames: List<String> = emptyList()
    var selectedMallIds: List<Int> = emptyList()

    /**
     * Sums selections across all three kinds, e.g. 2 malls, 1 group and no ranges give 3.
     */
    val sizeOfAllSelectedFilterList
    get() =
        selectedMallIds.size + selectedRewardGroupCodes.size + selectedRewardPointRangeNames.size

    fun reset() {
        rewards = emptyList()
        rewardGroups = emptyList()
        rewardPointRanges = emptyList()
        malls = emptyList()

        selectedRewardGroupCodes = emptyList()
        selectedRewardPointRangeNames = emptyList()
        selectedMallIds = emptyList()
    }
}
