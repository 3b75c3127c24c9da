/*
 * Serializable payload holding a required removal reason and optional details under snake_case
 * serialized keys.
 */
package nwd.kdp.shared.network.request.account_deletion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default null, whether removal_reason_details is written depends on the format's
 * encodeDefaults setting.
 */
@Serializable
data class KdpOnlyAccountDeletionRequest(
    @SerialName("removal_reason")
    val removalReason: String,
    @SerialName("removal_reason_details")
    val removalReasonDetails: String? = null,
)
