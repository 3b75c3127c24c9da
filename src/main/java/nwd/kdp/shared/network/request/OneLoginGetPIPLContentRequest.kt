/*
 * Serializable request body carrying memberships, a display source and a lang value.
 */
package nwd.kdp.shared.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys become membership and display_source, while lang keeps its own name.
 */
@Serializable
data class OneLoginGetPIPLContentRequest(
    @SerialName("membership") val memberships: List<OneLoginPIPLRequestMembership>,
    @SerialName("display_source") val displaySource: String,
    val lang: String
)
