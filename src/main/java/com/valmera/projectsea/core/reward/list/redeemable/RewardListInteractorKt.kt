@file:JvmName("RewardListInteractorKt")

package com.valmera.projectsea.core.reward.list.redeemable

import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.model.RewardPointRange

// Keeps the rewards whose first redemption point lies within any of the selected point ranges.
fun List<Reward>.filterRewardByPointRange(selectedPointRanges: List<String>, rewardPointRanges: List<RewardPointRange>): List<Reward> {
    val rewards = ArrayList<Reward>()
    this.forEach { reward ->
        var isFitSelectedRewardPoint = false
        // An empty selection keeps every reward and never reads redemptionRules.
        if(selectedPointRanges.isEmpty()) {
            isFitSelectedRewardPoint = true
        } else {
            // A reward without any redemption rule fits no selected range and is skipped.
            val point = reward.redemptionRules?.firstOrNull()?.point?.toFloat() ?: return@forEach
            var min = 0
            var max = 0
            selectedPointRanges.forEach { name ->
                for (range in rewardPointRanges) {
                    if(range.name == name) {
                        min = range.from
                        max = range.to
                        break
                    }
                }
                // Both bounds are inclusive: with from 100 and to 500, points 100 and 500 are
                // kept.
                if(point >= min && point <= max) {
                    isFitSelectedRewardPoint = true
                    // Moves on to the next name; once the flag is true, later names cannot clear
                    // it.
                    return@forEach
                }
            }
        }
        if(isFitSelectedRewardPoint) {
            rewards.add(reward)
        }
    }
    return rewards
}
