package nwd.kdp.shared.model.mission

/**
 * The kinds of KDP missions and the rewards a claimed mission gives.
 */
object MissionDetailModel {
    enum class MissionType {
        BindCardAutoEarn,
        ConvertKDWithPartner,
        LinkMembership,
        SpendingMission,
        GameMission,
    }

    sealed class RewardItem {
        data class KDReward(val formattedEarnedKDollar: String) : RewardItem()
        data class CouponReward(val couponName: String, val quantity: Long) : RewardItem()
        data class GenericReward(val name: String, val quantity: Long) : RewardItem()
    }
}
