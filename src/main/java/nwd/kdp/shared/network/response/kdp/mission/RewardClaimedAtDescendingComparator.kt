/*
 * Orders missions by rewardClaimedAt from latest to earliest by swapping the arguments to
 * compareValues, so null claim times sort last.
 */
package nwd.kdp.shared.network.response.kdp.mission

class RewardClaimedAtDescendingComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        return compareValues((t2 as KDPMissionLandingResponse.MissionLanding.Mission).rewardClaimedAt,
            (t1 as KDPMissionLandingResponse.MissionLanding.Mission).rewardClaimedAt)
    }
}
