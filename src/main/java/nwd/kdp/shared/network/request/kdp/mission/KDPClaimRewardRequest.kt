/*
 * Reward-claim body keyed campaign_code and claim_code; the nullable claimCode has no default, so
 * callers must always pass it.
 */
package nwd.kdp.shared.network.request.kdp.mission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KDPClaimRewardRequest(
    @SerialName("campaign_code")
    val campaignCode: String,
    @SerialName("claim_code")
    val claimCode: String?
)
