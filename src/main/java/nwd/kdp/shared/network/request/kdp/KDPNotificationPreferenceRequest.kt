/*
 * Serializable request body that nests four integer notification settings under a single
 * preference key when encoded.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KDPNotificationPreferenceRequest(
    val preference: KDPNotificationPreferenceRequestData
) {
    @Serializable
    data class KDPNotificationPreferenceRequestData(
        val important: Int,
        val promotion: Int,
        @SerialName("KDP_marketing") val promotionKdp: Int,
        @SerialName("KDP_partner_marketing") val promotionPartner: Int
    )
}
