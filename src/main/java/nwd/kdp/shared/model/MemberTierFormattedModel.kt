package nwd.kdp.shared.model

/**
 * One tier of the member tier programme as KDPGetMemberTierResponse.toFormattedTiers lays it out:
 * the amount is already in K Dollars and formatted, the name joins the reward names.
 */
data class MemberTierFormattedModel(
    val tierCode: Long,
    val currentTier: Long,
    val tierTarget: Long,
    val status: RewardStatus,
    val campaignCode: String?,
    val claimCode: String?,
    val claimExpiryTime: Long,
    val claimedAt: Long,
    val rewardAmount: String?,
    val rewardName: String?,
    val tierProgress: Long,
) {
    enum class RewardStatus {
        InProgress,
        Available,
        Claimed,
        Failed,
    }
}
