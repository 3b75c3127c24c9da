/*
 * Bind payload with a required primary_bu and an optional secondary_bu.
 */
package nwd.kdp.shared.network.request.bind

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * secondaryBU defaults to null.
 */
@Serializable
data class OneLoginBindRequestData(
    @SerialName("primary_bu") val primaryBU: String,
    @SerialName("secondary_bu") val secondaryBU: String? = null,
)
