/*
 * Returns a mission's raw progress as a Double, passing it through
 * NumberUtils.convertKPointToKDollar only when the mission type is ConvertKDWithPartner and the
 * rule type is 2; missing progress yields null.
 */
package nwd.kdp.shared.network.response.kdp.mission

import nwd.kdp.shared.model.mission.MissionDetailModel
import nwd.kdp.shared.utils.NumberUtils

class MissionProgressValue(private val mission: KDPMissionLandingResponse.MissionLanding.Mission) : () -> Double? {
    override fun invoke(): Double? {
        return if (mission.missionType == MissionDetailModel.MissionType.ConvertKDWithPartner && mission.ruleType == 2L) mission.progressRaw?.let { NumberUtils.convertKPointToKDollar(it.toDouble()) } else mission.progressRaw?.toDouble()
    }
}
