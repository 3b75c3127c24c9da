/*
 * Models the member tier response and derives reward information from it. The nested Data,
 * MemberTier and Reward classes mirror the snake_case JSON keys, and almost every field is
 * nullable. The two methods then read the parsed data in different ways. hasUnclaimedReward checks
 * whether any reward can be claimed right now, and toFormattedTiers maps each tier to a
 * MemberTierFormattedModel, filling missing numbers with 0.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.MemberTierFormattedModel
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.utils.NumberUtils

@Serializable
data class KDPGetMemberTierResponse(
    val data: Data,
) : BaseKDPResponse() {
    @Serializable
    data class Data(
        @SerialName("member_tier")
        val memberTier: Long?,
        @SerialName("tier_progress")
        val tierProgress: Long?,
        val tiers: List<MemberTier>?,
    ) {
        @Serializable
        data class MemberTier(
            @SerialName("tier_code")
            val tierCode: Long?,
            @SerialName("tier_target")
            val tierTarget: Long?,
            val status: Long?,
            @SerialName("campaign_code")
            val campaignCode: String?,
            @SerialName("claim_expiry_time")
            val claimExpiryTime: Long?,
            @SerialName("reward_claimed_at")
            val rewardClaimedAt: Long?,
            val rewards: List<Reward>?,
            @SerialName("claim_code")
            val claimCode: String?,
        ) {
            @Serializable
            data class Reward(
                @SerialName("reward_type")
                val rewardType: Long?,
                @SerialName("reward_quantity")
                val rewardQuantity: Long?,
                @SerialName("reward_name")
                val rewardName: String?,
            )
        }
    }

    /**
     * Returns true if at least one tier has rewards, is at or below the member's tier, has no
     * claim timestamp and has not yet expired; a null tier list gives false.
     */
    fun hasUnclaimedReward(): Boolean {
        val tiers = data.tiers ?: return false

        return tiers.any { tier ->
            tier.rewards.orEmpty().isNotEmpty() &&
                (tier.tierCode ?: 0) <= (data.memberTier ?: 0) &&
                tier.rewardClaimedAt == null &&
                (tier.claimExpiryTime ?: 0) > VariablesHelper.getSystemTime()
        }
    }

    /**
     * Keeps the order of the tiers; a null tier list produces an empty list.
     */
    fun toFormattedTiers(): List<MemberTierFormattedModel> {
        return buildList {
            val tiers = data.tiers ?: return@buildList

            tiers.forEach { tier ->
                val currentTierCode = tier.tierCode ?: return@forEach
                val currentTier = data.memberTier ?: 0

                add(
                    MemberTierFormattedModel(
                        tierCode = currentTierCode,
                        currentTier = currentTier,
                        tierTarget = tier.tierTarget ?: 0,
                        status =
                            when (tier.status) {
                                1L -> MemberTierFormattedModel.RewardStatus.InProgress
                                2L -> MemberTierFormattedModel.RewardStatus.Available
                                3L -> MemberTierFormattedModel.RewardStatus.Claimed
                                else -> MemberTierFormattedModel.RewardStatus.Failed
                            },
                        campaignCode = tier.campaignCode,
                        claimCode = tier.claimCode,
                        claimExpiryTime = tier.claimExpiryTime ?: 0,
                        claimedAt = tier.rewardClaimedAt ?: 0,
                        rewardAmount =
                            tier.rewards
                                ?.firstOrNull { it.rewardType == 0L }
                                ?.rewardQuantity
                                ?.toDouble()
                                ?.let { NumberUtils.convertKPointToKDollar(it) }
                                ?.let { NumberUtils.convertToCurrencyString(it) },
                        rewardName =
                            tier.rewards
                                ?.filter { it.rewardType == 1L }
                                ?.mapNotNull { it.rewardName }
                                ?.takeIf { it.isNotEmpty() }
                                ?.joinToString(
                                    separator = " ",
                                ),
                        tierProgress = data.tierProgress ?: 0,
                    ),
                )
            }
        }
    }
}
