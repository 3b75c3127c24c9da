/*
 * Holds a point amount with its expiry_date value, both defaulting to 0.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KDPPointData(
    val points: Long = 0,

    @SerialName("expiry_date")
    val expiryDate: Long = 0,
)
