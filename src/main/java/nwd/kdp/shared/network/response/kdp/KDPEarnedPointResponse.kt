/*
 * Deserializes point_delta into pointDelta, which is 0 when the key is missing.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KDPEarnedPointResponse(
    @SerialName("point_delta")
    val pointDelta: Long = 0L
)
