/*
 * Returns a mission's raw target as a Double, converted by NumberUtils.convertKPointToKDollar only
 * for ConvertKDWithPartner missions with rule type 2; a missing target yields null.
 */
package nwd.kdp.shared.network.response.kdp.mission

import nwd.kdp.shared.model.mission.MissionDetailModel
import nwd.kdp.shared.utils.NumberUtils

class MissionTargetValue(private val mission: KDPMissionLandingResponse.MissionLanding.Mission) : () -> Double? {
    override fun invoke(): Double? {
        return if (mission.missionType == MissionDetailModel.MissionType.ConvertKDWithPartner && mission.ruleType == 2L) mission.targetRaw?.let { NumberUtils.convertKPointToKDollar(it.toDouble()) } else mission.targetRaw?.toDouble()
    }
}
