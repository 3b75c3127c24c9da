/*
 * Describes the JSON body of a mission-detail response for kotlinx.serialization, mapping each
 * snake_case key to a Kotlin property through @SerialName. The mission type and status are decoded
 * by custom serializers rather than the default enum handling. Rewards decode into the nested
 * Reward class, and the display reward reuses a type nested in KDPMissionLandingResponse.
 */
package nwd.kdp.shared.network.response.kdp.mission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.mission.MissionDetailModel
import nwd.kdp.shared.network.serializer.MissionStatusSerializer
import nwd.kdp.shared.network.serializer.MissionTypeSerializer

/**
 * Most properties default to null, so their keys may be absent. The exceptions are startTime and
 * endTime, which default to 0, so a missing time cannot be told apart from an explicit 0. The last
 * eight properties, from gameChance through displayReward, have no default, so the generated
 * serializer requires their keys unless the Json instance is configured to treat missing nullable
 * keys as null.
 */
@Serializable
data class KDPMissionDetailResponse(
    @SerialName("id") val id: Long? = null,
    @SerialName("campaign_code") val campaignCode: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("terms") val terms: String? = null,
    @SerialName("mission_type") @Serializable(with = MissionTypeSerializer::class) val missionType: MissionDetailModel.MissionType? = null,
    @SerialName("thumbnail") val thumbnail: String? = null,
    @SerialName("status") @Serializable(with = MissionStatusSerializer::class) val status: MissionStatus? = null,
    @SerialName("start_time") val startTime: Long = 0,
    @SerialName("end_time") val endTime: Long = 0,

    @SerialName("display_progress_bar") val displayProgressBar: Boolean? = null,
    @SerialName("mission_progress_title") val missionProgressTitle: String? = null,
    @SerialName("mission_progress_details") val missionProgressDetails: String? = null,
    @SerialName("progress_bar_unit") val progressBarUnit: String? = null,
    @SerialName("progress") val progress: Long? = null,
    @SerialName("target") val target: Long? = null,

    @SerialName("show_cta_button") val showCtaButton: Boolean? = null,
    @SerialName("cta_button_name") val ctaButtonName: String? = null,
    @SerialName("cta_destination_type") val ctaDestinationType: String? = null,
    @SerialName("cta_destination_id") val ctaDestinationID: String? = null,
    @SerialName("cta_data_id") val ctaDataID: String? = null,
    @SerialName("cta_url") val ctaURL: String? = null,

    @SerialName("rewards") val rewards: List<Reward>? = null,

    @SerialName("claim_expiry_time") val claimExpiryTime: Long? = null,

    @SerialName("converted_points") val convertedPoints: Long? = null,
    @SerialName("claim_chances") val gameChance: Long?,
    @SerialName("member_token") val memberToken: String?,
    @SerialName("client_id") val clientId: String?,
    @SerialName("redirect_url") val redirectUrl: String?,
    @SerialName("rule_type") val ruleType: Long?,
    @SerialName("prize_status") val prizeStatus: Boolean?,
    @SerialName("display_generic_reward") val displayGenericReward: Boolean?,
    @SerialName("display_reward") val displayReward: KDPMissionLandingResponse.MissionLanding.Mission.DisplayReward?
) {
    // Every field defaults to null, so an empty JSON object decodes to a Reward with all fields
    // null. rewardQuantity is a Double, so fractional quantities are accepted.
    @Serializable
    data class Reward(
        @SerialName("reward_type") val rewardType: Long? = null,
        @SerialName("reward_quantity") val rewardQuantity: Double? = null,
        @SerialName("reward_name") val rewardName: String? = null,
        @SerialName("game_id") val gameId: String? = null
    )
}
