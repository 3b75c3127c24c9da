/*
 * Models the decoded mission landing payload and turns it into what the screen lists and shows.
 * MissionLanding holds the raw missions and earned points, and its getters derive a guest list, a
 * current list and a past list from them, rebuilding each list on every access. Each Mission maps
 * its status onto simple predicates, derives target and progress lazily from the raw numbers, and
 * packs its rewards into a FormattedMissionReward. The companion comparators sort currentList:
 * game missions come first by end time, and the rest are grouped by claim and progress state.
 */
package nwd.kdp.shared.network.response.kdp.mission

import android.os.Parcelable
import kotlin.math.floor
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.di.KMMVariablesHandler
import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.mission.MissionDetailModel
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.serializer.MissionDisplayRewardTypeSerializer
import nwd.kdp.shared.network.serializer.MissionRewardTypeSerializer
import nwd.kdp.shared.network.serializer.MissionStatusSerializer
import nwd.kdp.shared.network.serializer.MissionTypeSerializer
import nwd.kdp.shared.utils.NumberUtils

/**
 * data has no default value, so a payload without a "data" field fails to decode.
 */
@Serializable
data class KDPMissionLandingResponse(
    @SerialName("data")
    val data: MissionLanding
) : BaseKDPResponse() {

    @Serializable
    data class MissionLanding(
        @SerialName("missions")
        val missions: List<Mission>? = null,
        @SerialName("points_earned")
        val pointsEarned: Long? = null
    ) {
        /**
         * Null when pointsEarned is null; otherwise the points are divided by the configured ratio
         * and floored, so with a ratio of 100, 250 points gives 2.
         */
        val displayPt: Long?
            get() = pointsEarned?.let {
                floor((it / KMMVariablesHandler.systemVariablesWithDefaults.kDollarToPointRatio).toDouble()).toLong()
            }

        /**
         * Takes the first ten missions in server order and only then sorts them by endTime, with a
         * null endTime first; later missions are never looked at.
         */
        val guestList: List<Mission>
            get() = (missions?.take(10) ?: emptyList())
                .sortedBy { it.endTime }

        /**
         * Keeps claimable and in-progress missions in missionOrder; a mission whose status is null
         * is in neither this list nor pastList.
         */
        val currentList: List<Mission>
            get() = (missions ?: emptyList())
                .filter { it.canClaim() || it.isInProgress() }
                .sortedWith(missionOrder)

        /**
         * Newest end time first, then latest claim time, then highest id; null values count as 0,
         * so missions missing them sort last.
         */
        val pastList: List<Mission>
            get() = (missions ?: emptyList())
                .filter { it.isClaimed() || it.isCompleted() || it.isIncomplete() }
                .sortedWith(compareByDescending<Mission> { it.endTime ?: 0L }
                    .thenByDescending { it.rewardClaimedAt ?: 0L }
                    .thenByDescending { it.id ?: 0L })

        /**
         * displayProgressBar has no default, so it must be present in every mission object.
         */
        @Serializable
        data class Mission(
            @SerialName("id")
            val id: Long? = null,
            @SerialName("campaign_code")
            val campaignCode: String? = null,
            @SerialName("name")
            val name: String? = null,
            @SerialName("thumbnail")
            val thumbnail: String? = null,
            @SerialName("mission_type")
            @Serializable(with = MissionTypeSerializer::class)
            val missionType: MissionDetailModel.MissionType? = null,
            @Serializable(with = MissionStatusSerializer::class)
            @SerialName("status")
            val status: MissionStatus? = null,
            @SerialName("claim_expiry_time")
            val claimExpiryTime: Long? = null,
            @SerialName("end_time")
            val endTime: Long? = null,
            @SerialName("display_progress_bar")
            val displayProgressBar: Boolean,
            @SerialName("mission_progress_title")
            val missionProgressTitle: String? = null,
            @SerialName("mission_progress_details")
            val missionProgressDetails: String? = null,
            @SerialName("progress_bar_unit")
            val progressBarUnit: String? = null,
            @SerialName("progress")
            val progressRaw: Long? = null,
            @SerialName("target")
            val targetRaw: Long? = null,
            @SerialName("rewards")
            val rewards: List<MissionReward>? = null,
            @SerialName("reward_claimed_at")
            val rewardClaimedAt: Long? = null,
            @SerialName("rule_type")
            val ruleType: Long? = null,
            @SerialName("display_generic_reward")
            val displayGenericReward: Boolean? = false,
            @SerialName("display_reward")
            val displayReward: DisplayReward? = null,
            @SerialName("claim_chances")
            val claimChances: Long? = null,
            @SerialName("prize_status")
            val prizeStatus: Boolean?,
            @SerialName("background_color")
            val backgroundColor: String? = null,
        ) {
            // Matches the same three statuses that pastList keeps.
            fun showStatusTags(): Boolean {
                return isIncomplete() || isCompleted() || isClaimed()
            }

            fun canClaim(): Boolean {
                return status == MissionStatus.CLAIMABLE
            }

            fun isInProgress(): Boolean {
                return status == MissionStatus.IN_PROGRESS
            }

            fun isGameMission(): Boolean {
                return missionType == MissionDetailModel.MissionType.GameMission
            }

            fun isClaimed(): Boolean {
                return status == MissionStatus.CLAIMED
            }

            // Here "completed" means the CLAIM_EXPIRED status and nothing else.
            fun isCompleted(): Boolean {
                return status == MissionStatus.CLAIM_EXPIRED
            }

            fun isIncomplete(): Boolean {
                return status == MissionStatus.INCOMPLETE
            }

            // A negative day count from getRemainingDay gives null, and other counts get one
            // added, so 0 shows as 1 and -1 as null.
            fun remainingDaysToClaim(): Long? {
                return claimExpiryTime?.let {
                    VariablesHelper.getRemainingDay(it).takeIf { v -> v >= 0 }?.plus(1)
                }
            }

            // Same calculation as remainingDaysToClaim, but measured against endTime.
            fun remainingDaysToPlay(): Long? {
                return endTime?.let {
                    VariablesHelper.getRemainingDay(it).takeIf { v -> v >= 0 }?.plus(1)
                }
            }

            // Gives the same result as remainingDaysToPlay.
            fun daysBeforeMissionEnd(): Long? {
                return endTime?.let {
                    VariablesHelper.getRemainingDay(it).takeIf { v -> v >= 0 }?.plus(1)
                }
            }

            // Only game missions with at least one claim chance show it; a null chance count
            // counts as 0.
            fun showPlayNowSection(): Boolean {
                return if (missionType == MissionDetailModel.MissionType.GameMission) {
                    (claimChances ?: 0L) > 0
                } else {
                    false
                }
            }

            // Takes one of two paths: the server's display reward when displayGenericReward is
            // true, otherwise a summary built from the reward list.
            fun getReward(): FormattedMissionReward? {
                return if(displayGenericReward == true) {
                    val type = displayReward?.rewardType
                    // An empty count string is treated as missing.
                    val kdRaw = displayReward?.rewardKdCount?.takeIf {
                        it.isNotEmpty()
                    }
                    // A numeric string such as "1500" is formatted as currency, while text that
                    // does not parse as a number is passed through unchanged.
                    val kdFormatted = kdRaw?.toDoubleOrNull()
                        ?.let { NumberUtils.convertToCurrencyString(it) } ?: kdRaw

                    // Missing, zero or negative counts become null, so the caller can simply check
                    // for presence.
                    val couponCount = (displayReward?.rewardCouponCount ?: 0L).takeIf {
                        it > 0
                    }
                    val genericRewardCount = (displayReward?.rewardGenericCount ?: 0L).takeIf {
                        it > 0
                    }
                    return FormattedMissionReward(
                        type = type,
                        formattedKDollar = kdFormatted,
                        couponCount = couponCount,
                        genericRewardCount = genericRewardCount
                    )
                } else {
                    // A null list gives no reward at all, but an empty list still gives a reward
                    // object whose fields are all null.
                    if (rewards == null) return null

                    // associateBy keeps only the last reward of each type, but only the keys are
                    // read here.
                    val map = rewards.associateBy { it.rewardType }

                    // If both kinds are present, the combined type wins over either single type.
                    val type = when {
                        map.keys.contains(MissionRewardType.K_DOLLAR)
                                && map.keys.contains(MissionRewardType.COUPON) -> MissionDisplayRewardType.KDOLLAR_COUPON

                        map.keys.contains(MissionRewardType.K_DOLLAR) -> MissionDisplayRewardType.K_DOLLAR
                        map.keys.contains(MissionRewardType.COUPON) -> MissionDisplayRewardType.COUPON
                        else -> null
                    }

                    // Uses only the first K_DOLLAR entry; a quantity of zero or less gives null,
                    // and any other quantity is converted from points to dollars before
                    // formatting.
                    val formattedKDollar = rewards
                        .find { it.rewardType == MissionRewardType.K_DOLLAR }?.rewardQuantity
                        ?.takeUnless { it <= 0 }
                        ?.let { NumberUtils.convertKPointToKDollar(it) }
                        ?.let { NumberUtils.convertToCurrencyString(it.toDouble()) }

                    // Adds up every coupon entry, with a null quantity counting as 0, so
                    // quantities of 2.0 and 1.0 give 3.0.
                    val rawCoupon = rewards.filter { it.rewardType == MissionRewardType.COUPON }
                        .sumOf { it.rewardQuantity ?: 0.0 }

                    // toLong drops the fraction, so 2.7 coupons become 2; this path never sets
                    // genericRewardCount.
                    val couponCount = rawCoupon.takeUnless { it <= 0 }?.toLong()

                    return FormattedMissionReward(
                        type = type,
                        formattedKDollar = formattedKDollar,
                        couponCount = couponCount
                    )
                }
            }

            // Needs the flag, a non-null target and a progress above zero; a null progress counts
            // as 0.
            fun showProgressBarSection(): Boolean {
                return if (displayProgressBar && target != null) {
                    (progress ?: 0.0) > 0.0
                } else {
                    false
                }
            }

            // Derived values, computed once on first access

            val target: Double? by lazy {
                // Being declared in the class body, target and progress are left out of equals,
                // hashCode and copy. For game missions the raw field used depends on status:
                // claimable missions prefer progressRaw, in-progress ones fall back to
                // claimChances, and a null status gives null.
                if (missionType == MissionDetailModel.MissionType.GameMission) {
                    when (status) {
                        MissionStatus.CLAIMED -> targetRaw?.toDouble() ?: progressRaw?.toDouble()
                        MissionStatus.CLAIM_EXPIRED -> targetRaw?.toDouble() ?: progressRaw?.toDouble()
                        MissionStatus.CLAIMABLE -> progressRaw?.toDouble() ?: targetRaw?.toDouble()
                        MissionStatus.IN_PROGRESS -> targetRaw?.toDouble() ?: claimChances?.toDouble()
                        MissionStatus.INCOMPLETE -> targetRaw?.toDouble()
                        else -> null
                    }
                } else {
                    targetRaw?.toDouble()
                }
            }

            // Claimed, expired, claimable and incomplete missions report targetRaw as their
            // progress, so a claimed mission with target 5 and progress 3 shows 5 of 5; only
            // in-progress missions use progressRaw, and a null status gives 0.0.
            val progress: Double? by lazy {
                when (status) {
                    MissionStatus.CLAIMED -> targetRaw?.toDouble() ?: progressRaw?.toDouble()
                    MissionStatus.CLAIM_EXPIRED -> targetRaw?.toDouble() ?: progressRaw?.toDouble()
                    MissionStatus.IN_PROGRESS -> progressRaw?.toDouble()
                    MissionStatus.CLAIMABLE -> targetRaw?.toDouble() ?: progressRaw?.toDouble()
                    MissionStatus.INCOMPLETE -> targetRaw?.toDouble() ?: progressRaw?.toDouble()
                    else -> 0.0
                }
            }

            @Serializable
            data class MissionReward(
                @SerialName("reward_type")
                @Serializable(with = MissionRewardTypeSerializer::class)
                val rewardType: MissionRewardType? = null,
                @SerialName("reward_quantity")
                val rewardQuantity: Double? = null,
                @SerialName("reward_name")
                val rewardName: String? = null
            )

            // A result type built by getReward; it is not serializable.
            data class FormattedMissionReward(
                val type: MissionDisplayRewardType? = null,
                val formattedKDollar: String? = null,
                val couponCount: Long? = null,
                val genericRewardCount: Long? = null
            )

            // getReward reads only the type and the kd, coupon and generic count fields.
            @Serializable
            @Parcelize
            data class DisplayReward(
                @Serializable(with = MissionDisplayRewardTypeSerializer::class)
                @SerialName("display_reward_type")
                val rewardType: MissionDisplayRewardType? = null,

                @SerialName("reward_kd_value")
                val rewardKdValue: String? = null,

                @SerialName("reward_coupon_value")
                val rewardCouponValue: String? = null,

                @SerialName("reward_generic_value")
                val rewardGenericValue: String? = null,

                @SerialName("reward_kd_count")
                val rewardKdCount: String? = null,

                @SerialName("reward_coupon_count")
                val rewardCouponCount: Long? = null,

                @SerialName("reward_generic_count")
                val rewardGenericCount: Long? = null,
            ) : Parcelable
        }
    }

    companion object {
        /**
         * Sorts currentList by passing each pair to compareMissions.
         */
        val missionOrder: Comparator<MissionLanding.Mission> = Comparator { a, b -> Companion.compareMissions(a, b) }

        // Claimable first, then started, then not yet started, then the rest
        private fun groupRank(m: MissionLanding.Mission): Int = when {
            // A null progress counts as 0, so an in-progress mission with no progress value ranks
            // 3.
            m.canClaim() -> 1
            m.isInProgress() && (m.progress ?: 0.0) > 0.0 -> 2
            m.isInProgress() && (m.progress ?: 0.0) == 0.0 -> 3
            else -> 4
        }

        /**
         * Earliest endTime first, with a null endTime before any value; on equal end times the
         * higher id comes first.
         */
        val byEndTimeThenId: Comparator<MissionLanding.Mission> =
            compareBy<MissionLanding.Mission> { it.endTime }
                .thenByDescending { it.id }

        private val groupOrder: Comparator<MissionLanding.Mission> =
            compareBy { groupRank(it) }

        /**
         * Inside a rank, missions are sorted by endTime ascending, again with a null endTime
         * first.
         */
        private val groupThenEndTime: Comparator<MissionLanding.Mission> =
            groupOrder.then(compareBy<MissionLanding.Mission> { it.endTime })

        val byGroupThenEndTimeThenId: Comparator<MissionLanding.Mission> =
            groupThenEndTime.thenByDescending { it.id }

        // Game missions always come before all other missions
        fun compareMissions(a: MissionLanding.Mission, b: MissionLanding.Mission): Int = when {
            // Two game missions skip group ranking entirely, so a claimable game mission can sort
            // after an in-progress one that ends sooner.
            a.isGameMission() && b.isGameMission() -> byEndTimeThenId.compare(a, b)
            !a.isGameMission() && !b.isGameMission() -> byGroupThenEndTimeThenId.compare(a, b)
            a.isGameMission() -> -1
            else -> 1
        }
    }
}
