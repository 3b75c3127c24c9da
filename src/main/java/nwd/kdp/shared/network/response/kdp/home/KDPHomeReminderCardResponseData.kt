/*
 * Holds one home reminder card decoded from JSON with kotlinx.serialization, where SerialName maps
 * the snake_case keys onto camelCase properties.
 */
package nwd.kdp.shared.network.response.kdp.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the payload decodes to
 * null instead of failing. Progress values arrive as strings, while the counts and the end time
 * are Long.
 */
@Serializable
data class KDPHomeReminderCardResponseData(
    @SerialName("coupon_id") val couponID: String? = null,
    val type: String? = null,
    val name: String? = null,
    val operator: Long? = null,
    val quantity: Long? = null,
    @SerialName("offer_id") val offerID: String? = null,
    @SerialName("end_time") val endTime: Long? = null,
    @SerialName("display_progress_bar") val displayProgressBar: Boolean? = null,
    @SerialName("current_progress") val currentProgress: String? = null,
    @SerialName("total_progress") val totalProgress: String? = null,
    @SerialName("mission_id") val missionID: String? = null,
    val status: String? = null,
    val target: String? = null,
    val progress: String? = null,
    @SerialName("progress_bar_text") val progressBarText: String? = null,
    @SerialName("reward_type") val rewardType: String? = null,
    @SerialName("chances_left") val chancesLeft: Long? = null,
)
